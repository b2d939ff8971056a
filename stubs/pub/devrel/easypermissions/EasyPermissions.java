// Stand-in for the EasyPermissions library (pub.devrel, not served by Maven Central): only what
// this app calls. A small working version over ContextCompat.checkSelfPermission and
// ActivityCompat.requestPermissions.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class EasyPermissions {

    /** Receives the outcome of a request, split into granted and denied permissions. */
    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {

        void onPermissionsGranted(int requestCode, @NonNull List<String> perms);

        void onPermissionsDenied(int requestCode, @NonNull List<String> perms);
    }

    /** True when every one of perms is granted to the app. */
    public static boolean hasPermissions(Context context, @NonNull String... perms) {
        if (context == null) {
            throw new IllegalArgumentException("Can't check permissions for null context");
        }
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for perms. If all are held already, the host (when it is a
     * PermissionCallbacks) is told at once, as if the system had granted them.
     */
    public static void requestPermissions(@NonNull Activity host, @NonNull String rationale,
                                          int requestCode, @NonNull String... perms) {
        if (hasPermissions(host, perms)) {
            int[] grantResults = new int[perms.length];
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            onRequestPermissionsResult(requestCode, perms, grantResults, host);
            return;
        }
        ActivityCompat.requestPermissions(host, perms, requestCode);
    }

    /**
     * Splits a system result into granted and denied lists and calls onPermissionsGranted and/or
     * onPermissionsDenied on each receiver that is a PermissionCallbacks (non-empty lists only).
     */
    public static void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                                  @NonNull int[] grantResults, @NonNull Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        for (Object receiver : receivers) {
            if (!(receiver instanceof PermissionCallbacks)) {
                continue;
            }
            PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
        }
    }
}
