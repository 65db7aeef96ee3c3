// Stands in for androidx.activity's ComponentActivity: an Activity that owns a real LifecycleRegistry
// driven by its callbacks, a real ViewModelStore kept across configuration changes, a real
// SavedStateRegistry saved into and restored from the instance state, activity results for
// IntentContracts, and markReady after the first frame.
package app.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedState;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public class BaseActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {
    /** The process lifecycle (lifecycle-process's ProcessLifecycleOwner): resumed while an activity is, paused and stopped 700 ms after the last one. */
    public static final LifecycleTracker PROCESS = new LifecycleTracker();
    /** The instance-state key the registry's components are saved under (the library's own). */
    private static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final SavedStateRegistryController savedStateController = SavedStateRegistryController.Companion.create(this);
    private final Map<Integer, ResultLauncher> launchers = new HashMap<>();
    private int nextRequestCode = 0x10000;
    private ViewModelStore viewModelStore;
    private boolean ready;

    public BaseActivity() {
        savedStateController.performAttach();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    /** The store of this activity, or the one retained from the instance before a configuration change. */
    @Override
    public ViewModelStore getViewModelStore() {
        // Makes no check that the activity is attached to its application, a check
        // ComponentActivity makes before handing out the store.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        // Retains the bare store, or null before one exists, where ComponentActivity wraps it
        // together with any custom non-configuration instance.
        return viewModelStore;
    }

    /** Returns a launcher whose result, parsed by contract, is handed to callback. */
    public final ResultLauncher registerForActivityResult(IntentContract contract, Function1<Object, ?> callback) {
        // Request codes count up from 0x10000 in call order, where the library picks random ones
        // above that value. Nothing stops registering once the lifecycle has STARTED, which
        // ComponentActivity refuses with an IllegalStateException.
        ResultLauncher launcher = new ResultLauncher(this, nextRequestCode++, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    /** After the first frame: reports the activity fully drawn, once. */
    public static void markReady(BaseActivity activity) {
        if (!activity.ready) {
            activity.ready = true;
            Trace.beginSection("reportFullyDrawn() for ComponentActivity");
            try {
                activity.reportFullyDrawn();
            } finally {
                Trace.endSection();
            }
            // As profileinstaller's initializer: five seconds after the first frame, off the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(() -> new Thread(() ->
                    UiUtils.installProfile(activity, Runnable::run, (code, data) -> { }, false)).start(), 5000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle(SAVED_STATE_KEY);
        SavedState restored = null;
        if (saved != null) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put(SAVED_STATE_KEY, fromBundle(saved));
            restored = new SavedState(map);
        }
        savedStateController.performRestore(restored);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        getViewModelStore(); // the retained store is taken now: the platform drops it on resume
        View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                decorView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Posted from the first traversal, it runs once that frame is drawn.
                decorView.post(BaseActivity.this instanceof com.zenbevo.fitsteps.MainActivity
                        ? new DispatchRunnable(BaseActivity.this, (byte) 5) : () -> markReady(BaseActivity.this));
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (PROCESS.startedCount++ == 0 && PROCESS.stopSent) {
            PROCESS.stopSent = false;
            PROCESS.registry.handleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (PROCESS.resumedCount++ == 0 && PROCESS.pauseSent) {
            PROCESS.pauseSent = false;
            PROCESS.registry.handleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
        if (--PROCESS.resumedCount == 0) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new DispatchRunnable(PROCESS, (byte) 10), 700);
        }
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        PROCESS.startedCount--;
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Unlike ComponentActivity, the lifecycle is not set back to CREATED before the state is
        // saved.
        super.onSaveInstanceState(outState);
        SavedState state = new SavedState(new LinkedHashMap<>());
        savedStateController.performSave(state);
        Object components = state.getMap().get(SAVED_STATE_KEY);
        if (components instanceof SavedState) {
            outState.putBundle(SAVED_STATE_KEY, toBundle((SavedState) components));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = launchers.get(requestCode);
        if (launcher == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
    }

    /** The registry's state as a Bundle: nested states become bundles, other values keep their type. */
    private static Bundle toBundle(SavedState state) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : state.getMap().entrySet()) {
            Object value = entry.getValue();
            if (value instanceof SavedState) {
                bundle.putBundle(entry.getKey(), toBundle((SavedState) value));
            } else if (value instanceof List && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof SavedState) {
                ArrayList<Bundle> list = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    list.add(toBundle((SavedState) item));
                }
                bundle.putParcelableArrayList(entry.getKey(), list);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(entry.getKey(), (Parcelable) value);
            } else if (value instanceof CharSequence || value == null) {
                bundle.putCharSequence(entry.getKey(), (CharSequence) value);
            } else {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }

    @SuppressWarnings("deprecation")
    private static SavedState fromBundle(Bundle bundle) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                value = fromBundle((Bundle) value);
            } else if (value instanceof ArrayList && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof Bundle) {
                List<SavedState> list = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    list.add(fromBundle((Bundle) item));
                }
                value = list;
            }
            map.put(key, value);
        }
        return new SavedState(map);
    }
}
