/*
 * Builds in code a padded frame that holds one full-width line of text; InfoItemViewModel_'s bind
 * sets the text.
 */
package listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A line of information over a list. */
public class InfoItemView extends FrameLayout {
    public final TextView text;

    public InfoItemView(Context context) {
        this(context, null);
    }

    public InfoItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 16 dp of padding at the sides and half of that above and below.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        text = new TextView(context);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
