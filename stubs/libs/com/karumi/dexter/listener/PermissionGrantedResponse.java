/* Stand-in for Dexter's granted answer (see com.karumi.dexter.Dexter). */
package com.karumi.dexter.listener;

/**
 * The library also offers from(..) and getRequestedPermission(); this stub does not.
 */
public final class PermissionGrantedResponse {
    private final PermissionRequest requestedPermission;

    public PermissionGrantedResponse(PermissionRequest requestedPermission) {
        this.requestedPermission = requestedPermission;
    }

    public String getPermissionName() {
        return requestedPermission.getName();
    }
}
