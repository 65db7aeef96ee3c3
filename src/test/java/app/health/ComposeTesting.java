package app.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Hosts a composition in an activity under Robolectric, as the app's host view does. */
final class ComposeTesting {
    private ComposeTesting() {}

    static ComposeHostView host(TwoArgCallback content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        host.setContent(new ComposableBlock(1, true, content));
        idle();
        return host;
    }

    /** Composes the content inside the app's theme. */
    static ComposeHostView themed(String theme, TwoArgCallback content) {
        return host((c, ch) -> {
            AppTheme.themeByName(theme, null, new ComposableLambda(9, true, content), (Composer) c, 0);
            return UnitValue.INSTANCE;
        });
    }

    /** Every view under the root, depth first. */
    static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The texts shown under the root. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The draw blocks of the layout nodes under the root, of the given type. */
    static <T> List<T> drawn(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof LayoutNodeView) {
                for (ModifierElement element : ((LayoutNodeView) view).modifier.elements) {
                    if (type.isInstance(element.block)) {
                        found.add(type.cast(element.block));
                    }
                }
            }
        }
        return found;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
