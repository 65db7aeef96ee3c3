package app.health;

/** The draw context of a LayerDrawScope: reads and writes its owner's draw state, and the layer being recorded. */
public final class LayerDrawContext {
    public final LayerDrawScope owner;
    public LayerHandle layer;

    public LayerDrawContext(LayerDrawScope owner) {
        this.owner = owner;
    }

    public DrawCanvas getCanvas() {
        return owner.params.canvas;
    }

    public void setCanvas(DrawCanvas canvas) {
        owner.params.canvas = canvas;
    }

    public long getSize() {
        return owner.params.size;
    }

    public void setSize(long size) {
        owner.params.size = size;
    }

    public void setDensity(DensityValue density) {
        owner.params.density = density;
    }

    public void setLayoutDirection(DirectionValue layoutDirection) {
        owner.params.layoutDirection = layoutDirection;
    }
}
