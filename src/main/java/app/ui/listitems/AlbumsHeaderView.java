/*
 * Holds the albums header's two views for AlbumsHeaderModel, which sets their text and click
 * listeners.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** The albums list's header (AlbumsHeaderModel): its sort order and the list-type button. */
public final class AlbumsHeaderView extends LinearLayout {
    public TextView sortOrderText;
    public TextView viewModeButton;

    public AlbumsHeaderView(Context context) {
        super(context);
    }

    public AlbumsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The fields are filled only once the layout's children are inflated; until then both are
     * null.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        sortOrderText = findViewById(R.id.header_sort_order);
        viewModeButton = findViewById(R.id.header_list_type);
    }
}
