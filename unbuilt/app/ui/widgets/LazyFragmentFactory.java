/*
 * Supplies an object on demand for one of two fragments, chosen by kind: kind 0 returns the
 * WallpaperManager for the widget configure fragment's context, and any other kind builds a new
 * controller for the playlist restore dialog.
 */
package app.ui.widgets;

import android.app.WallpaperManager;

import androidx.fragment.app.Fragment;

import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskRestoreDialogFragment;
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskRestoreDialogFragment$buildEpoxyController$1;
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

import kotlin.jvm.functions.Function0;

public final class LazyFragmentFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Fragment fragment;

    public LazyFragmentFactory(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
                // requireContext throws IllegalStateException if the fragment is not attached when
                // this runs.
                return WallpaperManager.getInstance(((WidgetConfigureFragment) this.fragment).requireContext());
            default:
                PlaylistAskRestoreDialogFragment.Companion companion2 = PlaylistAskRestoreDialogFragment.Companion;
                PlaylistAskRestoreDialogFragment playlistAskRestoreDialogFragment = (PlaylistAskRestoreDialogFragment) this.fragment;
                playlistAskRestoreDialogFragment.getClass();
                // Each call for this kind creates a new controller bound to the dialog fragment.
                return new PlaylistAskRestoreDialogFragment$buildEpoxyController$1(playlistAskRestoreDialogFragment);
        }
    }
}
