/*
 * Applies system UI visibility flags when run. It ORs one extra flag bit into the given view's
 * current flags, then sets the decor view's flags to the stored value.
 */
package playingqueue;

import android.view.View;

import com.dranovel.nomadmusix.ui.playingqueuedialog.PlayingQueueDialogFragment;

public final class SystemUiFlagsRunnable implements Runnable {
    public final View view;
    public final View decorView;
    public final int visibility;

    public SystemUiFlagsRunnable(View view, View view2, int visibility) {
        this.view = view;
        this.decorView = view2;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        View view = this.view;
        View view2 = this.decorView;
        int inputMethodMode = this.visibility;
        PlayingQueueDialogFragment.Companion companion = PlayingQueueDialogFragment.companion;
        // Any Throwable from either call is swallowed. If the first call throws, the decor view is
        // not updated.
        try {
            view.setSystemUiVisibility(view.getSystemUiVisibility() | 0x2000);
            view2.setSystemUiVisibility(inputMethodMode);
        } catch (Throwable unused) {
        }
    }
}
