package app.health;

/** The canvas holder under the name RenderNodeLayer uses. */
public final class LayerCanvasHolder extends CanvasHolder {
}
