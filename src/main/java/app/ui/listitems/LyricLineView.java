/*
 * A plain text view with no behaviour of its own; LyricLineModel's bind sets its text, typeface,
 * alpha and click listener.
 */
package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A line of the player's lyrics panel. */
public final class LyricLineView extends AppCompatTextView {
    public LyricLineView(Context context) {
        super(context);
    }

    public LyricLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
