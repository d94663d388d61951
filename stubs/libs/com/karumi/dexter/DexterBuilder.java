/* Stand-in for Dexter's builder steps (see Dexter.java). */
package com.karumi.dexter;

import com.karumi.dexter.listener.single.PermissionListener;

/**
 * The library's builder also has withPermissions, withErrorListener and onSameThread; this stub
 * does not.
 */
public interface DexterBuilder {
    void check();

    interface Permission {
        SinglePermissionListener withPermission(String permission);
    }

    interface SinglePermissionListener {
        DexterBuilder withListener(PermissionListener listener);
    }
}
