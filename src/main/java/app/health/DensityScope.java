package app.health;

/** The draw block GraphicsLayerImpl.drawLayer runs. */
public interface DensityScope extends DrawBlock {
}
