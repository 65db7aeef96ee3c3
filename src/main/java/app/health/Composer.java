/*
 * Wraps a Compose runtime composer so the app's code calls it through one class, and forwards each
 * call to the runtime. Faces are cached per runtime composer and re-synced on each lookup. Calls
 * that move through groups, nodes, providers or markers copy the runtime's inserting flag and
 * compound key hash into public fields afterwards. Groups opened through startReplaceableGroup or
 * consumeKey are kept on a stack so that end(false) can close each one with the matching runtime
 * call. Node creation maps the app's node factories to views built with the host view's context.
 */
package app.health;

import android.content.Context;
import android.view.View;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer the app's code is written against: a face over the Compose runtime's own composer.
 * Every call goes to the runtime, and the public fields mirror the runtime's state after each call
 * that can change it.
 */
public final class Composer implements androidx.compose.runtime.Composer {
    /**
     * Keyed weakly by the runtime composer, so an entry can be dropped once its composer is
     * unreachable; of locks the map because WeakHashMap is not thread-safe.
     */
    private static final Map<androidx.compose.runtime.Composer, Composer> FACES = new WeakHashMap<>();

    /**
     * The runtime composer that each call is forwarded to.
     */
    public final androidx.compose.runtime.Composer real;
    /** Inserting new groups. */
    public boolean inserting;
    /** The compound key hash of the current group. */
    public long compoundKeyHash;
    /** The runtime keeps its own reuse state; these stay as read by callers. */
    public boolean reusing;
    public int reusingGroup = -1;
    public final GroupReader reader = new GroupReader();
    /** Derived-state calculations in progress, as counted by a ReferenceCounter of kind 0. */
    public int pendingCount;
    /** How to end each group opened here, innermost last, for end(false). */
    private final ArrayDeque<Integer> openGroups = new ArrayDeque<>();

    /**
     * Private so faces come only from of; the first sync fills the mirrored fields.
     */
    private Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** The face of a runtime composer, made once per composer. */
    public static Composer of(Object composer) {
        // A face passed back in is reused as it is, after a sync, rather than wrapped again.
        if (composer instanceof Composer) {
            Composer face = (Composer) composer;
            face.sync();
            return face;
        }
        synchronized (FACES) {
            // One face per runtime composer: a second lookup returns the cached face.
            Composer face = FACES.computeIfAbsent((androidx.compose.runtime.Composer) composer, Composer::new);
            face.sync();
            return face;
        }
    }

    /**
     * Copies only inserting and the compound key hash; the other public fields are not refreshed
     * here.
     */
    private void sync() {
        inserting = real.getInserting();
        compoundKeyHash = real.getCompositeKeyHashCode();
    }

    /** Where the runtime's slot reader stands, as far as callers read it. */
    public static final class GroupReader {
        public int parent = -1;
    }

    // Restart groups

    @Override
    public Composer startRestartGroup(int key) {
        real.startRestartGroup(key);
        sync();
        return this;
    }

    /** Ends the restart group; the scope's block, once set, runs when the group recomposes. */
    @Override
    public RestartScope endRestartGroup() {
        // The runtime returns null when it has no scope to update, and then no RestartScope is
        // made.
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        if (scope == null) {
            return null;
        }
        RestartScope restart = new RestartScope();
        // The RestartScope is registered with the runtime before its block is set, so callers set
        // the block on the returned object.
        scope.updateScope(restart);
        return restart;
    }

    // Groups and nodes

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        // 0 marks a replaceable group for end(false).
        openGroups.push(0);
        sync();
    }

    /** Starts a reusable group keyed by the given object. */
    public void consumeKey(Object key) {
        // Always uses key 207, so groups made here differ only by the given object.
        real.startReusableGroup(207, key);
        // 1 marks a reusable group, which end(false) closes with endReusableGroup.
        openGroups.push(1);
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
    }

    /** Ends a node (true) or the innermost group opened through this face (false). */
    public void end(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else if (openGroups.isEmpty()) {
            real.endReplaceableGroup();
        } else {
            // Pops the innermost kind, so groups must close in reverse order of opening.
            int kind = openGroups.pop();
            if (kind == 1) {
                real.endReusableGroup();
            } else {
                real.endReplaceableGroup();
            }
        }
        sync();
    }

    public void endGroup(boolean isNode) {
        // Same as end.
        end(isNode);
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        createNode((Object) factory);
    }

    /** Creates a node: a layout node view (with the host's context) for a layout node constructor. */
    public void createNode(Object factory) {
        // Read before the type check, so every call needs an applier that is a ViewApplier whose
        // root is a View; otherwise the casts throw.
        Context context = ((View) ((ViewApplier) real.getApplier()).getRoot()).getContext();
        // Both factory kinds become a LayoutNodeView on the host context, and the factory itself
        // is never called.
        if (factory instanceof NodeProvider || factory instanceof UiNodeFactory) {
            real.createNode(() -> new LayoutNodeView(context));
        } else if (factory instanceof ViewFactory) {
            real.createNode(() -> ((ViewFactory) factory).create(context));
        } else {
            // Any other factory must be a Function0, or the cast throws ClassCastException.
            real.createNode((Function0<?>) factory);
        }
    }

    @Override
    public void useNode() {
        real.useNode();
    }

    @Override
    public void skipToGroupEnd() {
        // Skipping moves the runtime to the group's end, so the mirrored fields are refreshed.
        real.skipToGroupEnd();
        sync();
    }

    /** Whether the body must run: argument order as the app's callers pass it. */
    public boolean shouldExecute(int parametersChanged, boolean changed) {
        // The int reaches the runtime as its flags argument and the boolean as its
        // parametersChanged argument.
        return real.shouldExecute(changed, parametersChanged);
    }

    // Slots

    @Override
    public Object rememberedValue() {
        return real.rememberedValue();
    }

    /**
     * The same slot read as rememberedValue, under the name some callers use.
     */
    public Object nextSlot() {
        return rememberedValue();
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
    }

    @Override
    public boolean changed(Object value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(boolean value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(long value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(int value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(float value) {
        return real.changed(value);
    }

    @Override
    public boolean changed(double value) {
        return real.changed(value);
    }

    @Override
    public boolean changedInstance(Object value) {
        return real.changedInstance(value);
    }

    /**
     * Typed names for the long and boolean overloads.
     */
    public boolean changedLong(long value) {
        return real.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return real.changed(value);
    }

    // Composition locals

    /** Reads a composition local, given as the runtime's own or as one of the app's local keys. */
    public Object consume(Object local) {
        // A LocalKey is unwrapped to its runtime local; anything else must already be a
        // CompositionLocal, or the cast throws.
        return real.consume(local instanceof LocalKey ? ((LocalKey) local).local : (CompositionLocal<Object>) local);
    }

    @Override
    public <T> T consume(CompositionLocal<T> local) {
        return real.consume(local);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    public LocalMap currentLocalMap() {
        // Makes a new LocalMap wrapper on each call, over the runtime's current map.
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public LocalMap currentLocals() {
        // Same as currentLocalMap.
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    public LocalMap currentCompositionLocalMap() {
        // Same as currentLocalMap.
        return new LocalMap(real.getCurrentCompositionLocalMap());
    }

    // The rest of the runtime's composer, passed through.

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        // Reads the runtime live, unlike the inserting field, which holds the value from the last
        // sync.
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        return real.getSkipping();
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public long getCompositeKeyHashCode() {
        // Reads the live value; compoundKeyHash holds the copy from the last sync.
        return real.getCompositeKeyHashCode();
    }

    @Override
    public void endReplaceableGroup() {
        // Goes straight to the runtime; the stack that end(false) uses is not touched.
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        // Syncs afterwards because opening or closing a group changes the current key hash.
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        // Not recorded on the group stack, so close it with endReusableGroup rather than
        // end(false).
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        // Closes groups down to the marker, so the mirrored fields are re-synced.
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // Records the block to run on the current node with the value when the runtime applies
        // changes; no sync, since no group moves.
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public boolean shouldExecute(boolean parametersChanged, int flags) {
        // Takes the runtime's argument order, unlike the int-first overload above.
        return real.shouldExecute(parametersChanged, flags);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        // Providers open a group too, so this call syncs.
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) {
        return real.scheduleFrameEndCallback(action);
    }

    @Override
    public CompositionContext buildContext() {
        return real.buildContext();
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        // The runtime's composition, returned without a face.
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
