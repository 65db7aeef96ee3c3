package app.health;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Shared static members (a merged class). */
public final class Alignments {
    /** The default of a graphics layer (GraphicsLayerImpl.DEFAULT_LAYOUT). */
    public static final Alignments LAYER_DEFAULT = new Alignments();
    /** The key of the Job element in a coroutine context. */
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;
    /** Layout alignments: columns at the start, rows centred vertically, boxes at the top start. */
    public static final AlignmentSpec columnAlignment = new AlignmentSpec(-1f, -1f);
    public static final AlignmentSpec rowAlignment = new AlignmentSpec(-1f, 0f);
    public static final AlignmentSpec boxAlignment = new AlignmentSpec(-1f, -1f);
    /** The ring card's box and text column: centred. */
    public static final AlignmentSpec BOX_ALIGNMENT = new AlignmentSpec(0f, 0f);
    public static final AlignmentSpec COLUMN_ALIGNMENT = BOX_ALIGNMENT;

    private Alignments() {}
}
