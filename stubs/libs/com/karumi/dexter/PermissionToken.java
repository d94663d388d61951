/* Stand-in for Dexter's token (see Dexter.java): the listener's rationale step goes on or cancels. */
package com.karumi.dexter;

public interface PermissionToken {
    void continuePermissionRequest();

    void cancelPermissionRequest();
}
