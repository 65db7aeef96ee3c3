/*
 * Checks both kinds of HealthPermissionContract. Kind 1 asks through the platform's health
 * permission action with a names array and reads back a per-name result array. Kind 0 sends a
 * request to the provider package with proto-backed Permission parcelables and reads back a list
 * of granted ones. Both kinds refuse non-health permissions and an empty set, and both read a
 * missing answer as an empty set.
 */
package app.health;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.health.platform.client.permission.Permission;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HealthPermissionContractTest {
    private static final String STEPS = "android.permission.health.READ_STEPS";
    private static final String DISTANCE = "android.permission.health.READ_DISTANCE";
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PROVIDER = "com.google.android.apps.healthdata";
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kind 1 is the platform request; kind 0 is built separately where the direct request is
     * tested.
     */
    private final HealthPermissionContract contract = new HealthPermissionContract(PROVIDER, (byte) 1);

    private static Set<String> both() {
        // A LinkedHashSet keeps STEPS before DISTANCE, so the order of the request extras can be
        // asserted.
        return new LinkedHashSet<>(List.of(STEPS, DISTANCE));
    }

    @Test
    public void requestsThroughThePlatformAndParsesTheGrants() {
        Intent request = contract.createIntent(context, both());
        assertEquals("android.health.connect.action.REQUEST_HEALTH_PERMISSIONS", request.getAction());
        assertArrayEquals(new String[] {STEPS, DISTANCE}, request.getStringArrayExtra(NAMES));

        Intent answer = new Intent().putExtra(NAMES, new String[] {STEPS, DISTANCE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // Results line up with names by index, so only STEPS, the one marked granted, is kept.
        assertEquals(Set.of(STEPS), contract.parseResult(Activity.RESULT_OK, answer));
        // A cancelled result gives an empty set even when the answer grants permissions, and so
        // does a missing answer.
        assertEquals(Set.of(), contract.parseResult(Activity.RESULT_CANCELED, answer));
        assertEquals(Set.of(), contract.parseResult(Activity.RESULT_OK, null));
    }

    @Test
    public void refusesNonHealthPermissionsAndAnEmptySet() {
        Set<String> mixed = both();
        mixed.add("android.permission.CAMERA");
        // One non-health permission rejects the whole set with this message.
        assertEquals("Unsupported health connect permission",
                assertThrows(IllegalArgumentException.class, () -> contract.createIntent(context, mixed)).getMessage());
        assertEquals("At least one permission is required!",
                assertThrows(IllegalArgumentException.class, () -> contract.createIntent(context, Set.of())).getMessage());
    }

    private static Permission permission(String name) {
        // Builds a proto message with the given name: copyOnWrite is called on the builder before
        // its instance is written.
        ProtoBuilder builder = PermissionMessage.newBuilder();
        builder.copyOnWrite();
        builder.instance.setPermission(name);
        return new Permission((PermissionMessage) builder.build());
    }

    @Test
    public void directRequestCarriesProtoPermissions() {
        HealthPermissionContract direct = new HealthPermissionContract(PROVIDER, (byte) 0);
        Intent request = direct.createIntent(context, both());
        assertEquals("androidx.health.ACTION_REQUEST_PERMISSIONS", request.getAction());
        // The request is sent to the provider package given at construction.
        assertEquals(PROVIDER, request.getPackage());
        List<String> sent = new ArrayList<>();
        for (Object p : request.getParcelableArrayListExtra("requested_permissions_string")) {
            sent.add(((Permission) p).getProto().getPermission());
        }
        assertEquals(List.of(STEPS, DISTANCE), sent);
        // With an empty provider name no package is set on the request.
        assertNull(new HealthPermissionContract("", (byte) 0).createIntent(context, both()).getPackage());

        // Grants keep their order and lose duplicates; none, or no answer, is an empty set.
        ArrayList<Permission> granted = new ArrayList<>(List.of(permission(DISTANCE), permission(STEPS), permission(DISTANCE)));
        Intent answer = new Intent().putParcelableArrayListExtra("granted_permissions_string", granted);
        // The answer grants DISTANCE, STEPS and DISTANCE again; the result keeps first-seen order
        // and drops the repeat.
        assertEquals(List.of(DISTANCE, STEPS), new ArrayList<>((Set<?>) direct.parseResult(Activity.RESULT_OK, answer)));
        // Putting the extra again replaces the earlier list.
        answer.putParcelableArrayListExtra("granted_permissions_string", new ArrayList<>(List.of(permission(STEPS))));
        assertEquals(Set.of(STEPS), direct.parseResult(Activity.RESULT_OK, answer));
        assertEquals(Set.of(), direct.parseResult(Activity.RESULT_OK, null));
    }
}
