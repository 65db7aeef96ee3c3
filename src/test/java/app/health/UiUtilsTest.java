/*
 * Exercises UiUtils helpers one group at a time: ART profile installation with its marker file,
 * accessibility collection info built from semantics nodes, packed-size arithmetic, and small
 * coroutine wrappers checked against kotlinx's own behaviour. The profile test depends on call
 * order, because each marker write changes what the next install reports. The accessibility tests
 * build node trees with node and tab, then read back whatever CollectionInfo setCollectionInfo
 * sets.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.accessibility.AccessibilityNodeInfo;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsTest {
    /**
     * Holds the result codes from the last install call; it is cleared at the start of each call
     * so every call's list stands alone.
     */
    private final List<Integer> codes = new ArrayList<>();

    private List<Integer> install(Application app, boolean force) {
        codes.clear();
        // Runnable::run runs each task on the calling thread, so the list can be checked as soon
        // as installProfile returns.
        UiUtils.installProfile(app, Runnable::run, (code, data) -> codes.add(code), force);
        return codes;
    }

    @Test
    public void installProfileFindsNoWritableTargetHereAndSkipsAMatchingMarker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric installs no APK; a device gives the installed APK's path, as set here.
        app.getApplicationInfo().sourceDir = "/data/app/" + app.getPackageName() + "/base.apk";
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        File marker = new File(app.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        // No marker: the ART profile under /data/misc/profiles can't be created on this host.
        assertEquals(List.of(4), install(app, false));
        assertFalse(marker.exists());
        UiUtils.writeProfileMarker(info, app.getFilesDir());
        // A marker written for the current package info makes the next unforced install report 2
        // instead of 4, while force ignores the marker.
        assertEquals(List.of(2), install(app, false));
        assertEquals(List.of(4), install(app, true));
        PackageInfo older = new PackageInfo();
        older.lastUpdateTime = info.lastUpdateTime - 1;
        UiUtils.writeProfileMarker(older, app.getFilesDir());
        // A marker with an older lastUpdateTime no longer matches, so the install is tried again.
        assertEquals(List.of(4), install(app, false));
        try (FileOutputStream out = new FileOutputStream(marker)) {
            out.write(new byte[3]);
        }
        // A marker overwritten with three zero bytes does not match either.
        assertEquals(List.of(4), install(app, false));
    }

    /**
     * Builds a node that holds at most one semantics value, with 10 by 10 bounds whose top-left
     * corner is (x, y).
     */
    private static AccessibleNode node(SemanticsKey key, Object value, float x, float y, AccessibleNode... children) {
        SemanticsConfig config = new SemanticsConfig();
        if (key != null) {
            config.values.put(key, value);
        }
        return new AccessibleNode(config, new FocusBounds(x, y, x + 10f, y + 10f), Arrays.asList(children));
    }

    private static AccessibleNode tab(float x, float y) {
        return node(SemanticsKeys.itemMarker, false, x, y);
    }

    /**
     * Returns null when setCollectionInfo sets nothing on the fresh node info.
     */
    private static AccessibilityNodeInfo.CollectionInfo collection(AccessibleNode node) {
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        UiUtils.setCollectionInfo(new NodeInfoWrapper(info), node);
        return info.getCollectionInfo();
    }

    @Test
    public void collectionInfoComesFromAGridOrTheSelectableItemsOfAGroup() {
        AccessibleNode plain = node(null, null, 0f, 40f);
        // The plain child lacks the item marker, so only the three tabs count; their x spread (0
        // to 100) is larger than their y spread (0 to 3), which gives one row of three columns.
        AccessibilityNodeInfo.CollectionInfo row = collection(node(SemanticsKeys.groupMarker, Unit.INSTANCE, 0f, 0f, tab(0f, 0f), tab(50f, 3f), plain, tab(100f, 0f)));
        assertEquals(1, row.getRowCount());
        assertEquals(3, row.getColumnCount());
        // Two tabs 40 apart down and 2 across become two rows in one column.
        AccessibilityNodeInfo.CollectionInfo column = collection(node(SemanticsKeys.groupMarker, Unit.INSTANCE, 0f, 0f, tab(0f, 0f), tab(2f, 40f)));
        assertEquals(2, column.getRowCount());
        assertEquals(1, column.getColumnCount());
        AccessibleNode grid = node(SemanticsKeys.collectionInfo, new GridInfo(4, 5), 0f, 0f, tab(0f, 0f));
        assertEquals(4, collection(grid).getRowCount());
        assertEquals(5, collection(grid).getColumnCount());
        // Without the group marker, or with a group that holds no selectable items, no collection
        // info is set.
        assertNull(collection(node(null, null, 0f, 0f, tab(0f, 0f), tab(50f, 0f))));
        assertNull(collection(node(SemanticsKeys.groupMarker, Unit.INSTANCE, 0f, 0f, plain)));
    }

    @Test
    public void oneDimensionalWhenTheGapsSpreadMoreAcrossThanDown() {
        assertTrue(UiUtils.isOneDimensional(new ArrayList<>(List.of(tab(0f, 0f)))));
        // A single gap of 20 across and 3 down is horizontal, so the result is true.
        assertTrue(UiUtils.isOneDimensional(new ArrayList<>(List.of(tab(0f, 0f), tab(20f, 3f)))));
        // Gaps of (10, 10) and (10, 10): equal totals count as vertical.
        assertFalse(UiUtils.isOneDimensional(new ArrayList<>(List.of(tab(0f, 0f), tab(10f, 10f), tab(0f, 20f)))));
        // The gaps (3, 20) and (2, 20) total 5 across against 40 down.
        assertFalse(UiUtils.isOneDimensional(new ArrayList<>(List.of(tab(0f, 0f), tab(3f, 20f), tab(5f, 0f)))));
    }

    @Test
    public void shrinkSizeFloorsAtZeroAndClampToNonNaNZeroesNaN() {
        long size = LayoutPrimitives.packFloats(100f, 40f);
        // The height, 40 minus 50, floors at 0 instead of going negative.
        assertEquals(LayoutPrimitives.packFloats(50f, 0f), UiUtils.shrinkSize(50f, size));
        assertEquals(LayoutPrimitives.packFloats(90f, 30f), UiUtils.shrinkSize(10f, size));
        // Only the NaN half is replaced by 0, and a size without NaN comes back unchanged.
        assertEquals(LayoutPrimitives.packFloats(0f, 3f), UiUtils.clampToNonNaN(LayoutPrimitives.packFloats(Float.NaN, 3f)));
        assertEquals(LayoutPrimitives.packFloats(2f, 0f), UiUtils.clampToNonNaN(LayoutPrimitives.packFloats(2f, Float.NaN)));
        assertEquals(size, UiUtils.clampToNonNaN(size));
    }

    @Test
    public void coroutineHelpersFollowKotlinx() {
        CoroutineContext named = new CoroutineName("a").plus(Dispatchers.getIO());
        CoroutineContext renamed = UiUtils.plusContext(named, new CoroutineName("b"));
        assertEquals(named.plus(new CoroutineName("b")), renamed);
        assertSame(named, UiUtils.plusContext(named, EmptyContext.INSTANCE));
        IllegalStateException failure = new IllegalStateException("x");
        // A CompletedExceptionally becomes a Result.Failure holding the same exception, while a
        // plain value passes through as it is.
        assertSame(failure, ((Result.Failure) UiUtils.wrapFailure(new CompletedExceptionally(failure, false))).exception);
        assertEquals("done", UiUtils.wrapFailure("done"));
        ThreadLocal<String> local = new ThreadLocal<>();
        CoroutineContext context = ThreadContextElementKt.asContextElement(local, "inside");
        Object[] resumed = new Object[1];
        Continuation<Object> caller = new Continuation<Object>() {
            public CoroutineContext getContext() {
                return EmptyContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                resumed[0] = result;
            }
        };
        // The block resumes the caller with the value plus the thread-local it sees, then returns
        // that thread-local and whether its continuation carries the installed context.
        ComposeLambda block = (value, continuation) -> {
            ((Continuation<Object>) continuation).resumeWith(value + " " + local.get());
            return local.get() + ((Continuation<?>) continuation).getContext().equals(context);
        };
        // While the block runs, local reads inside and the continuation's context equals context;
        // once runInContext returns, local is back to null.
        assertEquals("insidetrue", UiUtils.runInContext(context, "ran", ThreadContextKt.threadContextElements(context), block, caller));
        assertEquals("ran inside", resumed[0]);
        assertNull(local.get());
        // Debug strings end in @ followed by the object's identity hash in hex.
        assertTrue(UiUtils.toDebugString(caller).endsWith("@" + UiUtils.identityHex(caller)));
    }
}
