/*
 * Keeps the soft keyboard, the fragment's editing mode and the view model's editing flag in line
 * with the focus of the view it listens to. Gaining focus shows the keyboard. Losing focus hides
 * it and turns editing mode off. Both paths then push the new focus state into the view model.
 */
package app.browser.ui;

import viewmodel.PlayerViewModelRef;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.dranovel.nomadmusix.ui.browser.BrowserFragment;

import utils.KeyboardUtils;

public final class BrowserFocusListener implements View.OnFocusChangeListener {

    public final BrowserFragment fragment;

    public BrowserFocusListener(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        BrowserFragment fragment = this.fragment;
        BrowserFragment.Companion companion = BrowserFragment.Companion;
        if (z) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    // With no view given, the keyboard is attached to whatever view currently
                    // holds focus in the activity.
                    if (view == null) {
                        view = activity.getCurrentFocus();
                    }
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT, a request the system may
                    // decline.
                    inputMethodManager.showSoftInput(view, 1);
                }
            }
        } else {
            androidx.fragment.app.FragmentActivity activity2 = fragment.getActivity();
            if (activity2 != null) {
                KeyboardUtils.hideKeyboard(activity2, view.getWindowToken());
            }
            // Editing mode is only turned off here; gaining focus leaves it unchanged.
            fragment.setEditingMode(false);
        }
        PlayerViewModelRef playerViewModelRef = fragment.getViewModel();
        playerViewModelRef.getClass();
        // Runs on both gain and loss, so the view model's editing flag always matches the latest
        // focus change.
        playerViewModelRef.setState(new EditingUrlUpdate(z));
    }

}
