package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.ui.folders.FoldersFragment;

/** The Folders tab's header sort order (kind 1, the one its list builder makes): the sort dialog. */
public final class HeaderToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HeaderToggleListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        ((FoldersFragment) target).openSortDialog();
    }
}
