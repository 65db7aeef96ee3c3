/*
 * Builds and parses the intents for requesting health permissions, in one of two modes chosen at
 * construction. Mode 0 wraps each permission name in a Permission parcelable, sends the list as an
 * extra of the request intent and reads the granted list back into a set. Mode 1 checks the
 * requested names, then hands both intent creation and result parsing to a delegate picked by SDK
 * level.
 */
package app.health;

import android.content.Intent;
import android.os.Build;

import androidx.health.platform.client.permission.Permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class HealthPermissionContract extends IntentContract {
  /**
   * Holds the target package string in mode 0, or the IntentContract that mode 1 forwards to.
   */
  public final Object delegate;
  public final byte mode;

  public HealthPermissionContract(String pkg, byte mode) {
    this.mode = mode;
    switch(mode) {
      case 1:
        // On SDK 34 and above the platform contract is used; below that a mode-0 instance for the
        // same package does the work.
        this.delegate = Build.VERSION.SDK_INT >= 34 ? new PlatformHealthContract() : new HealthPermissionContract(pkg, (byte) 0);
        break;
      default:
        this.delegate = pkg;
        break;
    }
  }

  @Override
  public final Intent createIntent(Context activity, Set input) {
    switch (mode) {
      case 0: {
        Set<String> permSet = (Set<String>) input;
        String delegate = (String) this.delegate;
        ArrayList a = new ArrayList();
        for (String p : permSet) {
          // Each name is set on a fresh PermissionMessage builder, so every Permission in the list
          // carries its own message.
          ProtoBuilder jBuilder = PermissionMessage.newBuilder();
          jBuilder.copyOnWrite();
          ((PermissionMessage) jBuilder.instance).setPermission(p);
          a.add(new Permission((PermissionMessage) jBuilder.build()));
        }
        permSet.size();
        Intent i = new Intent("androidx.health.ACTION_REQUEST_PERMISSIONS");
        i.putParcelableArrayListExtra("requested_permissions_string", a);
        // An empty package leaves the intent without a target package.
        if (delegate.length() > 0) {
          i.setPackage(delegate);
        }
        return i;
      }
      default: {
        Set permSet = input;
        boolean z = permSet instanceof Collection;
        // Only health permissions are accepted
        if (!z || !((Collection) permSet).isEmpty()) {
          Iterator it = ((Iterable) permSet).iterator();
          while (it.hasNext()) {
            if (!((String) it.next()).startsWith("android.permission.health.")) {
              Checks.fail("Unsupported health connect permission");
              return null;
            }
          }
        }

        Intent i = null;
        if (!permSet.isEmpty()) {
          i = ((IntentContract) this.delegate).createIntent(activity, permSet);
        } else {
          Checks.fail("At least one permission is required!");
        }
        return i;
      }
    }
  }

  @Override
  public final Object parseResult(int resultCode, Intent intent) {

    switch(mode) {
      case 0: {
        Set granted = EmptyCollections.emptySet;
        if (intent != null) {
          // A null intent or a missing extra yields the empty set; one entry yields a singleton,
          // and more yield an ordered LinkedHashSet, so granted [A, B, A] becomes {A, B}.
          ArrayList a = intent.getParcelableArrayListExtra("granted_permissions_string");
          if (a != null) {
            Iterator it = a.iterator();
            if (it.hasNext()) {
              String name = ((Permission) it.next()).getProto().getPermission();
              if (!it.hasNext()) {
                granted = Collections.singleton(name);
              } else {
                LinkedHashSet set = new LinkedHashSet();
                set.add(name);
                do {
                  set.add(((Permission) it.next()).getProto().getPermission());
                } while (it.hasNext());
                granted = set;
              }
            }
          }
        }

        int size = granted.size();
        return granted;
      }
      default:
        return (Set) ((IntentContract) this.delegate).parseResult(resultCode, intent);
    }
  }
}
