package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import permissions.requests.PermissionRequest;

/**
 * EasyPermissions' request flow for the app's PermissionsHelper: permissions already held are
 * reported to the activity as granted at once; otherwise the rationale dialog shows first when
 * the platform asks for one, else the permissions are requested directly.
 */
public final class EasyPermissions {
    private EasyPermissions() {
    }

    public static void requestPermissions(PermissionRequest request) {
        PermissionsHelper<?> helper = request.helper;
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(helper.getContext(), request.permissions)) {
            int[] results = new int[request.permissions.length];
            java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            Activity activity = helper.activity;
            activity.onRequestPermissionsResult(request.requestCode, request.permissions, results);
            return;
        }
        boolean showRationale = false;
        for (String permission : request.permissions) {
            if (helper.shouldShowRequestPermissionRationale(permission)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale) {
            helper.showRationaleDialog(request.rationale, request.negativeButtonText, request.positiveButtonText, -1,
                    request.requestCode, request.permissions);
        } else {
            helper.requestPermissions(request.requestCode, request.permissions);
        }
    }
}
