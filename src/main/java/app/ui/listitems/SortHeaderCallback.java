package app.ui.listitems;

import android.view.View;

import com.dranovel.nomadmusix.ui.genres.GenresFragment;

/** A list header's sort-order tap; kind 2 (the genres list's): the genres' sort dialog. */
public final class SortHeaderCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SortHeaderCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ((GenresFragment) target).openSortDialog();
    }
}
