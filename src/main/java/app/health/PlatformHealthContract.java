package app.health;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.health.connect.HealthConnectManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The platform's health permission request (API 34+): the request screen gets the permission
 * names, and answers with the names and a grant result for each.
 */
public final class PlatformHealthContract extends IntentContract {
    @Override
    public Intent createIntent(Context context, Set input) {
        String[] names = (String[]) input.toArray(new String[0]);
        return new Intent(HealthConnectManager.ACTION_REQUEST_HEALTH_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names);
    }

    /** The granted names; a cancelled or empty answer grants nothing. */
    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Set<String> granted = new LinkedHashSet<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return granted;
        }
        String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = intent.getIntArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS);
        if (names == null || results == null) {
            return granted;
        }
        for (int i = 0; i < Math.min(names.length, results.length); i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(names[i]);
            }
        }
        return granted;
    }
}
