package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** A list's header: how many items it holds, and its sort order, which opens the sort dialog. */
public final class SortOrderHeaderView extends LinearLayout {
    public TextView countText;
    public TextView sortOrderText;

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
    }
}
