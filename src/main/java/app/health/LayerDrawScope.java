package app.health;

/** The scope a layer's draw block runs in: its draw state and the context that sets it. */
public final class LayerDrawScope {
    public final DrawState params = new DrawState();
    public final LayerDrawContext context = new LayerDrawContext(this);
}
