/*
 * Each method hands its arguments unchanged to the ActivityCompat method of the same name; the
 * class keeps no state and cannot be instantiated.
 */
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Runtime-permission calls on an activity, through ActivityCompat. */
public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The answer comes later, through the activity's onRequestPermissionsResult, carrying this
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
