package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranovel.nomadmusix.R;

/** The albums grid's cell (AlbumGridItemModel): the album's title, its artist and track count, a more button. */
public final class AlbumGridItemView extends LinearLayout {
    public TextView titleText;
    public TextView subtitleText;
    public View moreButton;

    public AlbumGridItemView(Context context) {
        super(context);
    }

    public AlbumGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.group_title);
        subtitleText = findViewById(R.id.group_subtitle);
        moreButton = findViewById(R.id.album_more);
    }

    /** What the taps on an album cell do (those of a row). */
    public interface Callbacks extends AlbumListItemView.Callbacks {
    }

    /** The artist screen's name for an album cell's callbacks. */
    public interface Listener extends Callbacks {
    }
}
