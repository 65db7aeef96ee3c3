package app.health;

import android.view.View;
import java.util.List;

/** ComposeTesting's view walks, for tests of other packages. */
public final class ComposeTestingAccess {
    private ComposeTestingAccess() {}

    public static List<View> views(View root) {
        return ComposeTesting.views(root);
    }

    public static List<String> texts(View root) {
        return ComposeTesting.texts(root);
    }
}
