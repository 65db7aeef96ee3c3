package app.health;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

/**
 * androidx.activity's ActivityResultContract as the app bundles it: the intent that asks for a
 * result, and the output parsed from the answer.
 */
public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Set input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
