/*
 * Tracks whether the app holds the permission named by MediaPermissions.readMediaPermission and
 * exposes it through stateFlow. A check result reaches stateFlow only when refreshPermission runs.
 * That method compares the context's check against PackageManager.PERMISSION_GRANTED and hands the
 * resulting Boolean to stateFlow.
 */
package app.permissions;

import Bb.i0_2;
import Bb.j0_2;

import android.app.Application;
import android.content.pm.PackageManager;

import app.util.MediaPermissions;

public final class PermissionStateHolder {
    public final Application context;
    public final i0_2<Boolean> stateFlow;

    public PermissionStateHolder(Application context) {
        this.context = context;
        stateFlow = j0_2.a(null);
    }

    public final void refreshPermission() {
        String permission = MediaPermissions.readMediaPermission;
        Boolean granted = k1.a_2.a(context, permission) == PackageManager.PERMISSION_GRANTED;
        i0_2 stateFlow = this.stateFlow;
        stateFlow.i(null, granted);
    }
}
