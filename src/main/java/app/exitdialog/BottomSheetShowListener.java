/*
 * Prepares the exit bottom sheet each time it appears: on API 26 and above, when
 * lightNavigationBar is set, it adds the light navigation bar flag to the dialog window, then
 * expands the sheet, binds the pending native ad and finally chooses between the ad frame and the
 * action card.
 */
package app.exitdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final boolean lightNavigationBar;
    public final ExitDialog exitDialog;

    public BottomSheetShowListener(boolean lightNavigationBar, ExitDialog exitDialog) {
        this.lightNavigationBar = lightNavigationBar;
        this.exitDialog = exitDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int sdkInt = Build.VERSION.SDK_INT;
        ExitDialog exitDialog = this.exitDialog;
        // The light navigation bar flag exists only from API 26, and OR-ing it in keeps the
        // window's other system UI flags.
        if (sdkInt >= 26 && this.lightNavigationBar) {
            Dialog dialog = exitDialog.dialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // 16 is SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 16);
                }
            }
        }
        com.google.android.material.bottomsheet.h_2 bottomSheetDialog = exitDialog.dialog;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.g();
            if (behavior != null) {
                // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully rather
                // than at its peek height.
                behavior.setState(3);
            }
        }
        // Binding must come before the visibility update, which reads the shownAd set by
        // bindNativeAd.
        exitDialog.bindNativeAd();
        exitDialog.updateViewVisibility();
    }
}
