package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.mediadatabase.GenreItem;
import app.ui.widgets.ClickListener;
import app.ui.widgets.ShuffleClickListener;

import com.dranovel.nomadmusix.R;

/**
 * A genre's row: the genre it shows and who hears its taps (app.ui.widgets.ClickListener kind 1 and
 * ShuffleClickListener's row branch read both on a tap).
 */
public class GenreItemView extends FrameLayout {
    /** What a list does with a genre row's taps. */
    public interface Listener {
        void onItemClick(GenreItem genre);

        void onMoreClick(GenreItem genre);

        /** A long press on the row; false where it does nothing. */
        default boolean onItemLongClick(GenreItem genre) {
            return false;
        }
    }

    /** The genres screen's name for a genre row's listener. */
    public interface Callbacks extends Listener {
    }

    /** The search results' name for a genre row's listener. */
    public interface GenreEventListener extends Listener {
    }

    public GenreItem item;
    public Listener listener;
    public TextView titleText;
    public TextView subtitleText;
    public View moreButton;

    public GenreItemView(Context context) {
        super(context);
    }

    public GenreItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The row's taps go to the listener of the genre bound (ClickListener kind 1, ShuffleClickListener's row branch). */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleText = findViewById(R.id.group_title);
        subtitleText = findViewById(R.id.group_subtitle);
        moreButton = findViewById(R.id.genre_more);
        setOnClickListener(new ClickListener(1, this));
        moreButton.setOnClickListener(new ShuffleClickListener(1, this));
        setOnLongClickListener(v -> item != null && listener != null && listener.onItemLongClick(item));
    }
}
