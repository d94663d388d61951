/*
 * Builds a list's head row in code: a padded frame with the count text pinned to the start and the
 * play-all button pinned to the end, both centered vertically. Only the button's label is set
 * here; the model's bind supplies the count text and the click listener.
 */
package listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The head row of a track list: its track count and a play-all button. */
public class HeaderItemView extends FrameLayout {
    public final TextView countText;
    public final Button playAllButton;

    public HeaderItemView(Context context) {
        this(context, null);
    }

    public HeaderItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Padding is 16 dp converted to pixels, with half of it at top and bottom; at density 2.0
        // that is 32 px at the sides and 16 px above and below.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        countText = new TextView(context);
        addView(countText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        playAllButton = new Button(context);
        playAllButton.setText(com.dranovel.nomadmusix.R.string.playlist_playAll);
        addView(playAllButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.END));
    }
}
