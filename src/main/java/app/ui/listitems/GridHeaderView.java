/*
 * Holds the header's three text views, found once in onFinishInflate so GridHeaderModel's bind and
 * unbind can set text and listeners without searching the tree again. The fields stay null until
 * inflation finishes, so a model can bind only after that.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** GridHeaderModel's view: the sort order, the list-type button and the album-artists toggle. */
public final class GridHeaderView extends LinearLayout {
    public TextView sortOrderText;
    public TextView listTypeButton;
    public TextView albumArtistsButton;

    public GridHeaderView(Context context) {
        super(context);
    }

    public GridHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        sortOrderText = findViewById(R.id.header_sort_order);
        listTypeButton = findViewById(R.id.header_list_type);
        albumArtistsButton = findViewById(R.id.header_album_artists);
    }
}
