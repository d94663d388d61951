package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.playlist.PlaylistName;

/**
 * A playlist's row: the playlist it shows and who hears its taps (app.ui.actions.ActionClickListener
 * kind 2 and MenuClickListener kind 1 read both on a tap).
 */
public class PlaylistItemView extends FrameLayout {
    /** What a list does with a playlist row's taps. */
    public interface Listener {
        void onItemClick(PlaylistName playlist);

        void onMoreClick(PlaylistName playlist);
    }

    /** The search results' name for a playlist row's listener. */
    public interface PlaylistEventListener extends Listener {
    }

    public PlaylistName playlist;
    public Listener listener;

    public PlaylistItemView(Context context) {
        super(context);
    }

    public PlaylistItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
