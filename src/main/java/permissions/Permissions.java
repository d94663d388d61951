package permissions;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** AndroidX ContextCompat's permission check under the name the storage classes call. */
public final class Permissions {
    private Permissions() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
