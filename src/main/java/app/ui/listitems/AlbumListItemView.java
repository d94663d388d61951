package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.mediadatabase.Album;

import com.dranovel.nomadmusix.R;

/** The albums list's row (AlbumListItemModel): the album's title, its artist and track count, a more button. */
public final class AlbumListItemView extends LinearLayout {
    public TextView titleText;
    public TextView subtitleText;
    public View moreButton;

    public AlbumListItemView(Context context) {
        super(context);
    }

    public AlbumListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.group_title);
        subtitleText = findViewById(R.id.group_subtitle);
        moreButton = findViewById(R.id.album_more);
    }

    /** Shows album: its title, and its artist with its track count. */
    static void bindAlbum(Album album, TextView titleText, TextView subtitleText) {
        titleText.setText(album.title);
        int count = album.tracks.size();
        subtitleText.setText(album.artist + " \u00b7 " + subtitleText.getResources().getQuantityString(R.plurals.track_count, count, count));
    }

    /** What the taps on an album item do: a tap, a long press, its more button. */
    public interface Callbacks {
        void onAlbumClick(Album album, View view);

        boolean onAlbumLongClick(Album album, View view);

        void onAlbumMoreClick(Album album);
    }
}
