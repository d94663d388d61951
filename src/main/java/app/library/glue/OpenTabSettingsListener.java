/*
 * On each click, creates a new QuaroDexDialogFragment and shows it on the library fragment's child
 * fragment manager.
 */
package app.library.glue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.library.LibraryFragment;
import com.dranovel.nomadmusix.ui.librarytabsettingsdialog.QuaroDexDialogFragment;

import app.themed.view.ReviewDialogLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class OpenTabSettingsListener implements View.OnClickListener {

    public final LibraryFragment fragment;

    public OpenTabSettingsListener(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment host = this.fragment;
        QuaroDexDialogFragment dialog = QuaroDexDialogFragment.Companion.newInstance();
        // The child manager ties the dialog to the library fragment rather than the activity, so
        // the dialog goes away with that fragment; getChildFragmentManager throws if the fragment
        // is not attached.
        FragmentManager childFragmentManager = host.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        ReviewDialogLauncher.show(dialog, childFragmentManager);
    }
}
