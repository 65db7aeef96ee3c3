/*
 * Robolectric tests of AppTheme. Each test hosts a composition through ComposeTesting.host, wraps
 * content in themeByName and reads back what the theme provided. The first test checks the
 * surface's view tree, its background and a recomposition after a state change. themeOf collects
 * the dark flag, the colour scheme and the listener's value for a theme name, and the other tests
 * compare these with the known schemes under both the default and the night configuration.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {
    /**
     * The activity supplies a context for reading system colours and the night-mode configuration.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ComposeHostView host(TwoArgCallback content) {
        return ComposeTesting.host(content);
    }

    /** A card body showing the state's text in a text view node. */
    private static Function3<Object, Object, Object, Object> textBody(MutableState<Object> state) {
        // Emits one reusable TextView node. It is created only while the composer is inserting and
        // reused otherwise, and its text comes from the state, so a later state change updates the
        // same view.
        return (scope, c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(() -> new TextView(((View) ((ViewApplier) composer.getApplier()).getRoot()).getContext()));
            } else {
                composer.useNode();
            }
            // The setter writes the state's current value into the view as its text.
            ComposeNodes.set(state.getValue(), (Object) (kotlin.jvm.functions.Function2<Object, Object, Unit>) (view, text) -> {
                ((TextView) view).setText((String) text);
                return Unit.INSTANCE;
            }, composer);
            composer.end(true);
            return UnitValue.INSTANCE;
        };
    }

    @Test
    public void themedSurfaceShowsItsContentAndRecomposes() {
        MutableState<Object> state = SnapshotStateKt.mutableStateOf("first", SnapshotStateKt.structuralEqualityPolicy());
        ComposableLambda card = new ComposableLambda(2, true, textBody(state));
        ComposeHostView host = host((c, changed) -> {
            // defaults 6 sets bits 1 and 2, so ThemedSurface's second and third arguments take
            // their defaults and the two nulls are placeholders; card is passed as the content.
            AppTheme.themeByName("light", null, new ComposableLambda(3, true, (TwoArgCallback) (c2, ch2) -> {
                AppTheme.ThemedSurface(Modifier2.EMPTY, null, null, card, (Composer) c2, 0, 6);
                return UnitValue.INSTANCE;
            }), (Composer) c, 0);
            return UnitValue.INSTANCE;
        });
        LayoutNodeView surface = (LayoutNodeView) host.getChildAt(0);
        TextView text = (TextView) surface.getChildAt(0);
        assertEquals("first", text.getText().toString());
        // Element 1 of the surface's modifier is the background, expected to carry the light
        // scheme's container colour.
        ModifierElement background = surface.modifier.elements.get(1);
        assertEquals(AppTheme.lightColors.containerColor, background.color);
        state.setValue("second");
        // idle lets the snapshot change reach a recomposition. The view is looked up again from
        // the host before its text is compared.
        ComposeTesting.idle();
        assertEquals("second", ((TextView) ((ViewGroup) host.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    private Object[] themeOf(String name) {
        // Slot 0 holds the consumed dark-mode local, slot 1 the colour scheme and slot 2 the value
        // passed to the listener. A slot stays null when nothing writes to it.
        Object[] seen = new Object[3];
        host((c, changed) -> {
            AppTheme.themeByName(name, dark -> seen[2] = dark, new ComposableLambda(4, true, (TwoArgCallback) (c2, ch2) -> {
                seen[0] = ((Composer) c2).consume(AppTheme.localDarkMode);
                seen[1] = ((Composer) c2).consume(ThemeColorsProvider.localColors);
                return UnitValue.INSTANCE;
            }), (Composer) c, 0);
            return UnitValue.INSTANCE;
        });
        return seen;
    }

    @Test
    public void themeByNamePicksTheScheme() {
        // Each themeOf call hosts a new composition, so separate calls share no state.
        assertEquals(Boolean.TRUE, themeOf("dark")[0]);
        assertSame(AppTheme.darkColors, themeOf("dark")[1]);
        assertSame(AppTheme.amoledColors, themeOf("amoled")[1]);
        assertEquals(Boolean.TRUE, themeOf("amoled")[2]);
        assertSame(AppTheme.lightColors, themeOf("light")[1]);
        assertEquals(Boolean.FALSE, themeOf("light")[2]);
        assertSame(AppTheme.lightColors, themeOf("system")[1]);
        // The wallpaper scheme must differ from the light one and take its primary colour from the
        // system's primary light colour.
        ThemeColors wallpaper = (ThemeColors) themeOf("wallpaper")[1];
        assertNotEquals(AppTheme.lightColors, wallpaper);
        assertEquals(UiColors.pack(activity.getColor(android.R.color.system_primary_light)), wallpaper.primary);
    }

    @Test
    @Config(qualifiers = "night")
    public void otherNamesFollowTheSystemNightMode() {
        // Confirms that the night qualifier reached the configuration. The test then checks that
        // "system" follows night mode while "light" still reports not dark.
        assertTrue((activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        assertSame(AppTheme.darkColors, themeOf("system")[1]);
        assertEquals(Boolean.FALSE, themeOf("light")[0]);
    }
}
