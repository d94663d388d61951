/*
 * Shared click listener whose kind field selects between two unrelated actions. Kind 0 logs an
 * edit click on the lyrics dialog screen and starts editing on a PlayerLyricsFragment. Any other
 * kind logs a like click on the review request screen, launches the second review step on the
 * parent fragment manager, then dismisses the first step.
 */
package app.player2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dranovel.nomadmusix.ui.player.PlayerLyricsFragment;
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep1DialogFragment;
import com.dranovel.nomadmusix.ui.reviewrequestdialog.ReviewStep2DialogFragment;

import analytics.Screens;
import app.themed.view.ReviewDialogLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class EditOrLikeClickListener implements View.OnClickListener {
  public final int kind;
  public final Fragment fragment;

  public EditOrLikeClickListener(Fragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The fragment must match the kind: 0 needs a PlayerLyricsFragment and any other value a
    // ReviewStep1DialogFragment, or the cast below throws ClassCastException.
    Fragment fragment = this.fragment;
    switch (kind) {
        case 0:
            PlayerLyricsFragment.Companion companion = PlayerLyricsFragment.companion;
            Screens.LyricsDialogScreen.instance.click("edit").done();
            ((PlayerLyricsFragment) fragment).edit();
            return;
        default:
      Screens.ReviewRequestDialogScreen
        .instance.click("like").done();  
      ReviewStep2DialogFragment dialog = new ReviewStep2DialogFragment();
      FragmentManager fragmentManager = ((ReviewStep1DialogFragment) fragment).getParentFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "getParentFragmentManager(...)");
      ReviewDialogLauncher.launch(dialog, fragmentManager, null);
      ((ReviewStep1DialogFragment) fragment).dismissStep();
      return;
    }
    
  }
}
