/*
 * Sets a track as the phone's default ringtone. setPendingRingtone stores the URI and a weak
 * reference to the view that shows the outcome. If the app may not write system settings, it shows
 * a dialog whose Continue button launches the write-settings permission screen through
 * permissionLauncher. The screen's result reaches RingtonePermissionCallback. With permission
 * already granted, it calls applyRingtone at once. applyRingtone sets the ringtone, offers an undo
 * through RingtoneRestoreAction and then clears the pending state.
 */
package app.dialogs;

import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;

import app.logging.LogRoot;
import app.themed.view.ThemedMavericksActivity;
import app.themed.view.ThemedView;

import com.dranovel.nomadmusix.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RingtoneChanger {
    public final ThemedMavericksActivity activity;
    public final ActivityResultLauncher<Unit> permissionLauncher;
    public Uri pendingUri;
    /**
     * Weak, so a pending request does not keep a destroyed view alive. If the view is gone, no
     * message is shown.
     */
    public WeakReference<ThemedView> targetView;

    public RingtoneChanger(ThemedMavericksActivity themedMavericksActivity) {
        this.activity = themedMavericksActivity;
        // registerForActivityResult must run before the activity reaches STARTED, so this object
        // has to be built while the activity is being created.
        this.permissionLauncher = themedMavericksActivity.registerForActivityResult(new WriteSettingsContract(), new RingtonePermissionCallback(this));
    }

    public final void applyRingtone() {
        ThemedView themedViewInvoke;
        // A null pending URI skips all work, but the reset below still runs.
        Uri uri = this.pendingUri;
        if (uri != null) {
            ThemedMavericksActivity themedMavericksActivity = this.activity;
            int i = 1;
            // The previous default ringtone is read before it is replaced, so the undo action can
            // put it back.
            Uri actionRingtoneUri = RingtoneManager.getActualDefaultRingtoneUri(themedMavericksActivity, 1);
            try {
                RingtoneManager.setActualDefaultRingtoneUri(themedMavericksActivity, 1, uri);
            } catch (Throwable th) {
                // i records success (1) or failure (0) for the choice of message below.
                i = 0;
                LogRoot.tree.error(th, "Failed to change the ringtone");
            }
            WeakReference<ThemedView> weakReference = this.targetView;
            if (weakReference != null) {
                themedViewInvoke = weakReference.get();
            } else {
                themedViewInvoke = null;
            }
            if (i != 0) {
                // Offers an action that puts the previous ringtone back.
                ThemedView.Action action = new ThemedView.Action(new RingtoneRestoreAction(this, actionRingtoneUri));
                if (themedViewInvoke != null) {
                    ThemedView.Companion.showMessage(themedViewInvoke, R.string.ringtone_set, action, 2);
                }
            } else if (themedViewInvoke != null) {
                ThemedView.Companion.showMessage(themedViewInvoke, R.string.ringtone_set_failed, null, 6);
            }
        }
        // Cleared on every path, so a later permission result does not apply the same ringtone
        // twice.
        this.pendingUri = null;
        this.targetView = null;
    }

    public final void setPendingRingtone(Uri uri, ThemedView themedView) {
        Intrinsics.checkNotNullParameter(uri, "ringtoneUri");
        this.pendingUri = uri;
        // Stored before the permission check, so the URI is still pending when the user returns
        // from the settings screen.
        this.targetView = new WeakReference<>(themedView);
        ThemedMavericksActivity themedMavericksActivity = this.activity;
        // Without write-settings permission, the ringtone waits. Cancel leaves it pending, and
        // Continue launches the permission screen.
        if (!Settings.System.canWrite(themedMavericksActivity)) {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(themedMavericksActivity);
            materialAlertDialogBuilder.setTitle(R.string.ringtone_permission_title);
            materialAlertDialogBuilder.setMessage(R.string.ringtone_permission_message);
            materialAlertDialogBuilder.setPositiveButton(R.string.continue_action, new RingtoneClickListener(0, this));
            materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new NoOpClickListener(0));
            materialAlertDialogBuilder.create().show();
            return;
        }
        applyRingtone();
    }

    /** setPendingRingtone under the name the track menu calls (MainActivity.uriHandler). */
    public final void handle(Uri uri, ThemedView themedView) {
        setPendingRingtone(uri, themedView);
    }
}
