// Stands in for material3's AlertDialogContent: on a rounded surface of the container colour, 24 dp
// in, the icon, the title and the text in their content colours, then the buttons at the end.
package app.health;

import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.functions.Function2;

public final class LabeledLayout {
    private LabeledLayout() {}

    public static void render(ComposableBlock buttons, Object modifier, ComposableBlock icon, ComposableBlock title, ComposableBlock text, ShapeValue shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, Composer composer, int changed) {
        composer.startReplaceableGroup(-1402359148);
        Modifier2 chain = Modifier2.with(modifier, new ModifierElement(ModifierElement.BACKGROUND, new float[0], containerColor, shape, null));
        chain = Modifier2.with(chain, ModifierElement.padding(24f, 24f, 24f, 24f));
        UiLayouts.layout(composer, StackPolicy.column(StackPolicy.TOP, 16f, -1f), chain, (TwoArgCallback) (c, ch) -> {
            slot(icon, iconContentColor, (Composer) c);
            slot(title, titleContentColor, (Composer) c);
            slot(text, textContentColor, (Composer) c);
            UiLayouts.layout((Composer) c, StackPolicy.box(1f, 0f, false), ModifierElements.fillWidth(), (TwoArgCallback) (c2, ch2) -> {
                slot(buttons, buttonContentColor, (Composer) c2);
                return UnitValue.INSTANCE;
            }, ComposeScope.INSTANCE);
            return UnitValue.INSTANCE;
        }, ComposeScope.INSTANCE);
        composer.end(false);
    }

    private static void slot(ComposableBlock content, long color, Composer composer) {
        composer.startReplaceableGroup(content == null ? 0 : 1);
        if (content != null) {
            // Each slot gets only its content colour here; material3 also gives the title, the
            // text and the buttons their typography text styles.
            CompositionLocalKt.CompositionLocalProvider(UiLocals.contentColor.provides(color), (Function2) (TwoArgCallback) (c, ch) ->
                    content.invokeContent(ComposeScope.INSTANCE, c, 0), composer, 0);
        }
        composer.end(false);
    }
}
