/*
 * Groups static helpers: resuming a continuation with dispatcher failures rewrapped, turning an
 * ARGB value into a packed colour, and composing a stat card. The card nests a themed surface, a
 * padded row and a column of three texts, each level a lambda that the composer runs in turn.
 */
package app.health;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Helpers {
    private Helpers() {}

    /**
     * kotlinx's resumeCancellableWith; a dispatcher failure comes out as a CoroutineException
     * holding the dispatcher's exception.
     */
    public static void resumeCancellable(Object result, Continuation<?> continuation) {
        try {
            DispatchedContinuationKt.resumeCancellableWith(continuation, result);
        } catch (Exception e) {
            // kotlinx's DispatchException is final, so its cause is rethrown inside the app's own
            // CoroutineException, which callers can catch by type.
            if (e instanceof DispatchException) {
                throw new CoroutineException(e.getCause());
            }
            // Any other exception passes through unchanged.
            throw e;
        }
    }

    /** The packed colour of an ARGB value. */
    public static long color(long argb) {
        return TextComponents.color(argb);
    }

    /** A stat card: the icon in the accent colour beside the title, the value and the description. */
    public static void statCard(Object icon, String title, String value, String description, long accent, Composer composer, int changed) {
        // A full-width surface with corners rounded by 20 frames the whole card.
        AppTheme.ThemedSurface(SizeModifiers.fillMaxWidth, ShapeDefaults.roundedShape(20f), null, ComposeUtils.composableLambda(-6, (LambdaContent) (scope, c, ch) -> {
            // A row spaced by 12 and padded by 16 puts the icon beside the text column.
            UiLayouts.layout((Composer) c, StackPolicy.row(StackPolicy.TOP, 12f, -1f), SizeModifiers.padding(SizeModifiers.fillMaxWidth, 16f), (TwoArgCallback) (c2, ch2) -> {
                IconView.draw(icon, null, null, accent, (Composer) c2, 0, 0);
                // The column spaces its three texts by 4.
                UiLayouts.layout((Composer) c2, StackPolicy.column(StackPolicy.TOP, 4f, -1f), null, (TwoArgCallback) (c3, ch3) -> {
                    Text.render(title, null, 0L, 0L, FontWeights.medium, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c3, 0, 0, 0);
                    // Only the value text takes the accent colour and a 22 sp size.
                    Text.render(value, null, accent, UnitConversions.sp(22f), FontWeights.semiBold, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c3, 0, 0, 0);
                    // The description uses the theme's small body style instead of an explicit
                    // weight.
                    Text.render(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ThemeTypography.DEFAULT.bodySmall, (Composer) c3, 0, 0, 0);
                    return UnitValue.INSTANCE;
                }, ComposeScope.INSTANCE);
                return UnitValue.INSTANCE;
            }, ComposeScope.INSTANCE);
            return UnitValue.INSTANCE;
        }, composer), composer, 0, 4);
    }
}
