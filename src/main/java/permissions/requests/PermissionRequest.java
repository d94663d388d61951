/*
 * Bundles one request's inputs for EasyPermissions.requestPermissions, which asks the helper
 * whether the permissions are held, then shows the rationale or requests them.
 */
package permissions.requests;

import permissions.PermissionsHelper;

/** One runtime-permission request: who asks, for what, under which code, and the rationale texts. */
public final class PermissionRequest {
    public final PermissionsHelper<?> helper;
    public final String[] permissions;
    /**
     * Echoed unchanged to onRequestPermissionsResult, even when every permission is already held.
     */
    public final int requestCode;
    public final String rationale;
    public final String positiveButtonText;
    public final String negativeButtonText;

    public PermissionRequest(PermissionsHelper<?> helper, String[] permissions, int requestCode, String rationale,
            String positiveButtonText, String negativeButtonText) {
        this.helper = helper;
        // The array is copied so later edits to the caller's array can't change this request; a
        // null array throws here.
        this.permissions = permissions.clone();
        this.requestCode = requestCode;
        this.rationale = rationale;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
}
