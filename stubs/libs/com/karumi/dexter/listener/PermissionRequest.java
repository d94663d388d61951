/* Stand-in for Dexter's permission request (see com.karumi.dexter.Dexter). */
package com.karumi.dexter.listener;

public final class PermissionRequest {
    private final String name;

    public PermissionRequest(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
