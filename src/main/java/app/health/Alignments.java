package app.health;

/** Shared static members (a merged class). */
public final class Alignments {
    /** The default of a graphics layer (GraphicsLayerImpl.DEFAULT_LAYOUT). */
    public static final Alignments LAYER_DEFAULT = new Alignments();
}
