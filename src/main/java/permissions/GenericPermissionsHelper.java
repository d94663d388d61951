package permissions;

import android.app.Activity;
import android.content.Context;

import compat.PermissionCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;

/**
 * Helper for an activity that is not a BaseActivity: requests go through the activity, and the
 * rationale dialog through its framework fragment manager.
 */
public final class GenericPermissionsHelper extends PermissionsHelper<Activity> {

    public GenericPermissionsHelper(Activity activity) {
        super(activity);
    }

    @Override
    public final Context getContext() {
        return activity;
    }

    /** True when the platform asks for a rationale before requesting this permission again. */
    @Override
    public final boolean shouldShowRequestPermissionRationale(String permission) {
        return PermissionCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    @Override
    public final void requestPermissions(int requestCode, String... permissions) {
        PermissionCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public final void showRationaleDialog(String message, String negativeButton, String positiveButton, int theme,
            int requestCode, String... permissions) {
        RationaleDialogFragment.newInstance(positiveButton, negativeButton, message, theme, requestCode, permissions)
                .showAllowingStateLoss(activity.getFragmentManager(), RationaleDialogFragment.TAG);
    }
}
