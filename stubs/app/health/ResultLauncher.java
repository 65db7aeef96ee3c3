// Stands in for androidx.activity's ActivityResultLauncher: launching starts the contract's intent for
// a result under this launcher's request code; BaseActivity.onActivityResult hands the parsed result
// to the callback.
package app.health;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class ResultLauncher {
    public final BaseActivity activity;
    public final int requestCode;
    public final IntentContract contract;
    public final Function1<Object, ?> callback;

    ResultLauncher(BaseActivity activity, int requestCode, IntentContract contract, Function1<Object, ?> callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Set input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}
