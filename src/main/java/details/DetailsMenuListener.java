/*
 * Handles the details toolbar menu: a click on the edit-tags item passes the fragment's
 * DetailsViewModel and a new DetailsStateCallback, built with 0 and the fragment, to Q0_2.a. Every
 * click returns true, matched or not, so the toolbar treats it as consumed.
 */
package details;

import V2.Q0_2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.details.DetailsFragment;
import com.dranovel.nomadmusix.ui.details.DetailsViewModel;

public final class DetailsMenuListener implements Toolbar.OnMenuItemClickListener {
    public final DetailsFragment fragment;

    public DetailsMenuListener(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailsFragment.Companion companion = DetailsFragment.Companion;
        if (menuItem.getItemId() == R.id.edit_tags_item) {
            DetailsFragment detailsFragment = this.fragment;
            Q0_2.a((DetailsViewModel) detailsFragment.getViewModel(), new DetailsStateCallback(0, detailsFragment));
        }
        return true;
    }
}
