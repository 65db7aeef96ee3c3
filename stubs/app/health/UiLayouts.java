// Stands in for Compose UI's Layout composable: emits one layout node with a measure policy and a
// modifier, and composes its content inside it.
package app.health;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class UiLayouts {
    private UiLayouts() {}

    /** One layout node; content is a block of (composer, changed) or of (scope, composer, changed). */
    public static void layout(Composer composer, MeasurePolicyBase policy, Object modifier, Object content, ComposeScope scope) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ChartNodes.constructor);
        } else {
            composer.useNode();
        }
        ComposeNodes.set(policy, ChartNodes.setMeasurePolicy, composer);
        ComposeNodes.set(modifier == null ? Modifier2.EMPTY : modifier, ChartNodes.setModifier, composer);
        if (content instanceof ComposableLambda) {
            ((ComposableLambda) content).invokeContent(scope, composer, 0);
        } else if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, 0);
        } else if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
        composer.end(true);
    }

    /** One layout node whose content takes the given content colour (material3's Surface, Card and Scaffold). */
    public static void layout(Composer composer, MeasurePolicyBase policy, Object modifier, Object content, long contentColor) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(UiLocals.contentColor.provides(contentColor), (Function2) (TwoArgCallback) (c, ch) -> {
            layout((Composer) c, policy, modifier, content, ComposeScope.INSTANCE);
            return UnitValue.INSTANCE;
        }, composer, 0);
    }
}
