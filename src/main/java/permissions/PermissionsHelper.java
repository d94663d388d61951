/*
 * Defines the permission operations a host must supply, plus a factory that picks the
 * implementation from the activity's runtime type.
 */
package permissions;

import android.app.Activity;
import android.content.Context;

import base.BaseActivity;

public abstract class PermissionsHelper<T> {
    /**
     * Set once by the constructor and used by subclasses as the permission host.
     */
    public final Activity activity;

    public abstract Context getContext();

    public abstract boolean shouldShowRequestPermissionRationale(String permission);

    public abstract void requestPermissions(int requestCode, String... permissions);

    public abstract void showRationaleDialog(String message, String negativeButton, String positiveButton, int theme, int requestCode, String... permissions);

    public PermissionsHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A BaseActivity gets ActivityPermissionsHelper, while every other Activity, including null,
     * goes to GenericPermissionsHelper.
     */
    public static PermissionsHelper<? extends Activity> create(Activity activity) {
        if (activity instanceof BaseActivity) {
            return new ActivityPermissionsHelper((BaseActivity) activity);
        }
        return new GenericPermissionsHelper(activity);
    }
}
