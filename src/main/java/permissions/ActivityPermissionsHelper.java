/*
 * Adapts PermissionsHelper to a BaseActivity: permission requests and rationale checks pass
 * straight to PermissionCompat with the held activity, and the rationale dialog is shown through
 * the activity's support fragment manager.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import compat.PermissionCompat;

import base.BaseActivity;

import pub.devrel.easypermissions.RationaleDialogFragmentCompat;

public final class ActivityPermissionsHelper extends PermissionsHelper<BaseActivity> {
    @Override
    public final void requestPermissions(int requestCode, String... permissions) {
        PermissionCompat.requestPermissions(activity, permissions, requestCode);
    }

    @Override
    public final Context getContext() {
        return activity;
    }

    @Override
    public final boolean shouldShowRequestPermissionRationale(String permission) {
        return PermissionCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    @Override
    public final void showRationaleDialog(
            String message,
            String negativeButton,
            String positiveButton,
            int theme,
            int requestCode,
            String... permissions) {
        // The cast requires the wrapped activity to be a BaseActivity, as PermissionsHelper.create
        // ensures, so any other Activity given to the constructor fails here with
        // ClassCastException.
        FragmentManager supportFragmentManager =
                ((BaseActivity) activity).getSupportFragmentManager();
        // A dialog already registered under this tag blocks a second one, so repeated calls while
        // it is showing only log, and showAllowingStateLoss lets the commit proceed even after the
        // activity has saved its state.
        if (!(supportFragmentManager.findFragmentByTag("RationaleDialogFragmentCompat")
                instanceof RationaleDialogFragmentCompat)) {
            RationaleDialogFragmentCompat.newInstance(
                            message, negativeButton, positiveButton, theme, requestCode, permissions)
                    .showAllowingStateLoss(supportFragmentManager, RationaleDialogFragmentCompat.TAG);
        } else {
            Log.d(
                    "BSPermissionsHelper",
                    "Found existing fragment, not showing rationale.");
        }
    }

    public ActivityPermissionsHelper(Activity activity) {
        super(activity);
    }
}
