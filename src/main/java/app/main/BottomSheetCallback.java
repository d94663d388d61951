/*
 * Relays the player bottom sheet's events to MainActivity. Slide moves drive the player, the
 * navigation and the status bar together. State changes update the activity and, for settled
 * states, the view model.
 */
package app.main;

import V2.e0_2;

import android.annotation.SuppressLint;
import android.view.View;

import com.google.android.material.bottomsheet.CustomBottomSheetBehavior;
import com.dranovel.nomadmusix.ui.main.MainActivity;
import com.dranovel.nomadmusix.ui.player.BasePlayerFragment;

public final class BottomSheetCallback extends CustomBottomSheetBehavior.e_2 {
    public final MainActivity activity;

    public BottomSheetCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void a(View bottomSheet, float slideOffset) {
        // Offsets below zero are clamped to 0, so all three slide helpers receive a value of at
        // least 0.
        float max = Math.max(slideOffset, 0.0f);
        MainActivity mainActivity = this.activity;
        mainActivity.applyPlayerSlide(max);
        mainActivity.applyNavigationSlide(max);
        mainActivity.applyStatusBarSlide(max, true);
    }

    @Override
    @SuppressLint({"SwitchIntDef"})
    public final void b(View bottomSheet, int newState) {
        // Hidden: remove the player fragment.
        if (newState == 5) {
            BasePlayerFragment basePlayerFragment = this.activity.playerFragment;
            if (basePlayerFragment != null) {
                androidx.fragment.app.FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                supportFragmentManager.getClass();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.remove(basePlayerFragment);
                transaction.commit();
            }
            // The field is cleared even when no fragment was present, so code that reads
            // playerFragment after hiding sees null.
            this.activity.playerFragment = null;
        }
        MainActivity mainActivity = this.activity;
        // The activity is told about every state, including the ones the mapping below ignores.
        mainActivity.updatePlayerSheetState(newState, true);
        PlayerSheetState sheetState = null;
        // States 3 and 6 both report Expanded and 4 reports Collapsed; any other state sends no
        // update to the view model.
        if (newState != 3) {
            if (newState != 4) {
                if (newState == 6) {
                    sheetState = PlayerSheetState.Expanded;
                }
            } else {
                sheetState = PlayerSheetState.Collapsed;
            }
        } else {
            sheetState = PlayerSheetState.Expanded;
        }
        if (sheetState != null) {
            e0_2 viewModel = mainActivity.getMainViewModel();
            viewModel.getClass();
            viewModel.Z(new PlayerSheetStateUpdate(sheetState));
        }
    }
}
