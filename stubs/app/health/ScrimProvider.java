// Stands in for androidx.activity's SystemBarStyle.auto dark-mode test (the app uses kind 11 only):
// given the Resources, whether the configuration is in night mode.
package app.health;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ScrimProvider implements Function1<Object, Object> {
    public final byte kind;

    public ScrimProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
