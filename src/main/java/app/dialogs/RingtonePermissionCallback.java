/*
 * Receives the write-settings screen's result and launches a PermissionResultBlock for the
 * RingtoneChanger in the activity's lifecycle coroutine scope. The work is thus tied to that
 * activity's lifecycle.
 */
package app.dialogs;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleLaunchBlock;

import app.coroutines.Launcher;
import app.lifecycle.LifecycleScopes;

public final class RingtonePermissionCallback implements ActivityResultCallback {
    public final RingtoneChanger ringtoneChanger;

    public RingtonePermissionCallback(RingtoneChanger ringtoneChanger) {
        this.ringtoneChanger = ringtoneChanger;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ((Boolean) obj).getClass();
        RingtoneChanger ringtoneChanger = this.ringtoneChanger;
        LifecycleCoroutineScope scope = LifecycleScopes.of(ringtoneChanger.activity);
        PermissionResultBlock block = new PermissionResultBlock(ringtoneChanger, null);
        Launcher.launch(scope, null, null, new LifecycleLaunchBlock(scope, block, null), 3);
    }
}
