package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mediadatabase.Artist;

import com.dranovel.nomadmusix.R;

/** The artists list's grid item (ArtistGridItemModel): the artist's name and track count. */
public final class ArtistGridItemView extends LinearLayout {
    public TextView titleText;
    public TextView subtitleText;
    public View moreButton;

    public ArtistGridItemView(Context context) {
        super(context);
    }

    public ArtistGridItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.group_title);
        subtitleText = findViewById(R.id.group_subtitle);
        moreButton = findViewById(R.id.artist_more);
    }

    /** What a tap on an artist item does. */
    public interface Listener {
        void onArtistClick(Artist artist, View view);

        /** A long press on an artist item (multi-select); false where it does nothing. */
        default boolean onArtistLongClick(Artist artist, View view) {
            return false;
        }

        /** The item's more button (the artist's menu). */
        default void onArtistMoreClick(Artist artist) {
        }
    }
}
