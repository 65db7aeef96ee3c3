// Stands in for Compose UI's node constructors of leaf views: makes the view with the host's context.
package app.health;

import android.content.Context;
import android.view.View;

public interface ViewFactory {
    View create(Context context);
}
