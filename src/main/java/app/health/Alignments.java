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

    public static final AlignmentSpec ROW_ALIGNMENT = rowAlignment;
    /** Compose UI's Alignment.Center, CenterVertically and Start. */
    public static final AlignmentSpec center = new AlignmentSpec(0f, 0f);
    public static final AlignmentSpec centerVertically = new AlignmentSpec(-1f, 0f);
    public static final AlignmentSpec start = new AlignmentSpec(-1f, -1f);

    private Alignments() {}

    /** Health Connect's SDK status for the provider (3 available). */
    public static int getSdkStatus(android.content.Context context, String providerPackage) {
        return androidx.health.connect.client.HealthConnectClient.getSdkStatus(context, providerPackage);
    }

    /** The Health Connect client; throws when Health Connect can't be used. */
    public static androidx.health.connect.client.HealthConnectClient getClient(android.content.Context context) {
        return androidx.health.connect.client.HealthConnectClient.getOrCreate(context);
    }
}
