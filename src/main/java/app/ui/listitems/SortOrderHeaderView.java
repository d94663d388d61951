package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** A list's header: how many items it holds, and its sort order, which opens the sort dialog. */
public final class SortOrderHeaderView extends LinearLayout {
    public TextView countText;
    public TextView sortOrderText;
    /** The Folders tab's show-hidden-folders box (gone on other lists). */
    public CheckBox showHiddenBox;

    public SortOrderHeaderView(Context context) {
        super(context);
    }

    public SortOrderHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        countText = findViewById(R.id.header_count);
        sortOrderText = findViewById(R.id.header_sort_order);
        showHiddenBox = findViewById(R.id.header_show_hidden);
    }
}
