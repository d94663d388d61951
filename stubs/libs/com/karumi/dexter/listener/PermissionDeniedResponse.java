/* Stand-in for Dexter's denied answer (see com.karumi.dexter.Dexter). */
package com.karumi.dexter.listener;

/**
 * The library also offers from(..) and getRequestedPermission(); this stub does not.
 */
public final class PermissionDeniedResponse {
    private final PermissionRequest requestedPermission;
    private final boolean permanentlyDenied;

    public PermissionDeniedResponse(PermissionRequest requestedPermission, boolean permanentlyDenied) {
        this.requestedPermission = requestedPermission;
        this.permanentlyDenied = permanentlyDenied;
    }

    public String getPermissionName() {
        return requestedPermission.getName();
    }

    public boolean isPermanentlyDenied() {
        return permanentlyDenied;
    }
}
