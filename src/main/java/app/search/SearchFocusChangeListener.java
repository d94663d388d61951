/*
 * Mirrors the search input's focus in the view model. Gaining focus cancels any running search
 * job, asks for the soft keyboard and sets input focus to true; losing focus only sets it to
 * false.
 */
package app.search;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


import com.dranovel.nomadmusix.ui.search.SearchFragment;

import kotlinx.coroutines.Job;

public final class SearchFocusChangeListener implements View.OnFocusChangeListener {
    public final SearchFragment fragment;

    public SearchFocusChangeListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        Job searchJob;
        if (z) {
            // Clearing searchJob after the cancel means a later focus gain finds null and skips
            // the cancel.
            searchJob = this.fragment.searchJob;
            if (searchJob != null) {
                searchJob.cancel(null);
                this.fragment.searchJob = null;
            }
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                View currentFocus = view.findFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    // Falls back to the activity's focused view when the changed view holds no
                    // focused descendant.
                    if (currentFocus == null) {
                        currentFocus = activity.getCurrentFocus();
                    }
                    inputMethodManager.showSoftInput(currentFocus, 1);
                }
            }
            // Set even when there is no activity or input manager, so the focus state does not
            // depend on the keyboard request.
            this.fragment.getViewModel().setInputFocused(true);
            return;
        }
        SearchFragment.Companion companion = SearchFragment.companion;
        this.fragment.getViewModel().setInputFocused(false);
    }
}
