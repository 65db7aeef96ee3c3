package app.health;

/** A render effect applied when a layer is drawn. */
public interface RenderEffectValue {
}
