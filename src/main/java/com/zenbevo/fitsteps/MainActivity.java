/*
 * Activity that sets up edge-to-edge bars, the shared database and a background init job, then
 * hosts the Compose UI built by ActivityContent. availabilityState records whether the health SDK
 * client can be obtained; it is checked on create and again on every resume, and the client is
 * cached in healthClient. sanitizeName turns text into a restricted character set, and
 * runWithClient runs a ClientTask on the background dispatcher.
 */
package com.zenbevo.fitsteps;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.regex.Pattern;

import androidx.health.connect.client.HealthConnectClient;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.health.ActivityContent;
import app.health.Alignments;
import app.health.BarStyle;
import app.health.BaseActivity;
import app.health.CharUtils;
import app.health.ClientTask;
import app.health.ComposableBlock;
import app.health.ComposeHostView;
import app.health.ComposeNodes;
import app.health.Coroutines;
import app.health.DispatcherProvider;
import app.health.HealthDatabase;
import app.health.InitJob;
import app.health.LayoutDefaults;
import app.health.LifecycleOwners;
import app.health.LifecycleScope;
import app.health.LifecycleScopes;
import app.health.LockObject;
import app.health.Marker;
import app.health.ScrimProvider;
import app.health.StateCell;
import app.health.StateFactory;
import app.health.StringUtils;
import app.health.UiSupport;
import app.health.ViewModelOwners;

public final class MainActivity extends BaseActivity {
    public static final int INITIAL_STATE;
    public HealthDatabase database;
    public HealthConnectClient healthClient;
    /**
     * Starts false and is rewritten by every refreshAvailability call.
     */
    public final StateCell availabilityState = StateFactory.createState(Boolean.FALSE);
    public final LockObject lock = new LockObject();
    /** The screen's state: the daily summary, the sync status line and the granted permissions. */
    public final StateCell summaryState = StateFactory.createState(null);
    public final StateCell statusState = StateFactory.createState("");
    public final StateCell grantedState = StateFactory.createState(java.util.Collections.emptySet());

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Trims surrounding whitespace, shortens the text to 120 characters and replaces every
     * character outside [a-zA-Z0-9._-] with an underscore.
     */
    public static String sanitizeName(String s) {
        // Blank input returns unknown without trimming. Example: "  a b!  " trims to "a b!" (start
        // moves to index 2, end back to 5) and becomes "a_b_". The cut to 120 happens before the
        // replacement, which keeps the length, so the result has at most 120 characters.
        if (StringUtils.isBlank(s)) {
            return "unknown";
        }
        int end = s.length() - 1;
        int start = 0;
        boolean startFound = false;
        // One loop does both trims: while startFound is false it moves start past whitespace, and
        // after that it walks end back until it meets a non-whitespace character.
        while (start <= end) {
            boolean whitespace = CharUtils.isWhitespace(s.charAt(!startFound ? start : end));
            if (!startFound) {
                if (!whitespace) {
                    startFound = true;
                    continue;
                }
                start++;
                continue;
            }
            if (!whitespace) {
                break;
            }
            end--;
        }
        String trimmed = StringUtils.take(s.subSequence(start, end + 1).toString(), 120);
        return Pattern.compile("[^a-zA-Z0-9._-]").matcher(trimmed).replaceAll("_");
    }

    public final Object runWithClient(HealthConnectClient client, Continuation continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The task runs on DispatcherProvider.background and suspends the caller through the
        // continuation.
        return Coroutines.runOn(DispatcherProvider.background, new ClientTask(client, this, null), continuation);
    }

    public final void refreshAvailability() {
        int status = Alignments.getSdkStatus(
            this, "com.google.android.apps.healthdata"
        );
        HealthConnectClient client = null;
        Object resolved = null;
        // Only status 3 produces a client; any other status sets healthClient to null and reports
        // unavailable.
        if (status == 3) {
            client = healthClient;
            // An existing client is reused. Otherwise getClient is tried once per call, and a
            // thrown error becomes a Result.Failure, which leaves resolved null.
            if (client == null) {
                Object result;
                try {
                    result = Alignments.getClient(this);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                if (!(result instanceof Result.Failure)) {
                    resolved = result;
                }
                client = (HealthConnectClient) resolved;
                resolved = client;
            } else {
                resolved = client;
            }
        }
        healthClient = client;
        boolean available = resolved != null;
        availabilityState.setValue(available);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ScrimProvider statusScrim = new ScrimProvider((byte) 11);
        BarStyle statusBarStyle = new BarStyle(0, 0, 0, statusScrim);
        ScrimProvider navigationScrim = new ScrimProvider((byte) 11);
        UiSupport.enableEdgeToEdge(this, statusBarStyle, new BarStyle(-419430401, -2145707237, 0, navigationScrim));
        super.onCreate(savedInstanceState);
        // Double-checked creation of the shared database helper.
        Marker dbLock = HealthDatabase.LOCK;
        HealthDatabase instance = HealthDatabase.instance;
        if (instance == null) {
            synchronized (dbLock) {
                instance = HealthDatabase.instance;
                if (instance == null) {
                    // Built from the application context so the shared instance holds no reference
                    // to this activity; write-ahead logging is switched on before the instance is
                    // published.
                    instance = new HealthDatabase(getApplicationContext().getApplicationContext(), "fitsteps.db", null, 2);
                    instance.setWriteAheadLoggingEnabled(true);
                    HealthDatabase.instance = instance;
                }
            }
        }
        database = instance;
        LifecycleScope scope = LifecycleScopes.of(this);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // InitJob starts on the background dispatcher within the activity's lifecycle scope.
        Coroutines.launchTask(
            scope,
            DispatcherProvider.background,
            new InitJob(this, null, (byte) 2),
            2
        );
        refreshAvailability();

        ActivityContent activityContent = new ActivityContent(this, (byte) 6);
        ComposableBlock content = new ComposableBlock(-1064666227, true, activityContent);
        ViewGroup.LayoutParams params = LayoutDefaults.params;
        // A ComposeHostView already in the content view is reused by swapping its content, and the
        // owner tags below are then left untouched.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing;
        if (childAt instanceof ComposeHostView) {
            existing = (ComposeHostView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView view = new ComposeHostView(this);
        view.setParentCompositionContext(null);
        view.setContent(content);
        View decorView = getWindow().getDecorView();
        // The decor view is tagged with this activity as lifecycle, ViewModel store and
        // saved-state owner only where none is found, before setContentView attaches the host
        // view.
        if (LifecycleOwners.findLifecycleOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwners.findViewModelStoreOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ComposeNodes.findSavedStateRegistryOwner(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(view, LayoutDefaults.params);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Availability is checked again on each resume, so a change made while the activity was in
        // the background is picked up.
        refreshAvailability();
    }
}
