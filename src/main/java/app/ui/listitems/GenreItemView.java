package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.mediadatabase.GenreItem;

/**
 * A genre's row: the genre it shows and who hears its taps (app.ui.widgets.ClickListener kind 1 and
 * ShuffleClickListener's row branch read both on a tap).
 */
public class GenreItemView extends FrameLayout {
    /** What a list does with a genre row's taps. */
    public interface Listener {
        void onItemClick(GenreItem genre);

        void onMoreClick(GenreItem genre);
    }

    /** The genres screen's name for a genre row's listener. */
    public interface Callbacks extends Listener {
    }

    /** The search results' name for a genre row's listener. */
    public interface GenreEventListener extends Listener {
    }

    public GenreItem item;
    public Listener listener;

    public GenreItemView(Context context) {
        super(context);
    }

    public GenreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
