package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.mediadatabase.Album;

/** An album's row: the album it shows and who hears its tap (app.artists.ui.PlaylistDialogClickListener kind 1). */
public class AlbumItemHolder extends FrameLayout {
    /** What a list does with an album row's tap. */
    public interface Callback {
        void onAlbumClick(Album album);
    }

    public Album album;
    public Callback callback;

    public AlbumItemHolder(Context context) {
        super(context);
    }

    public AlbumItemHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
