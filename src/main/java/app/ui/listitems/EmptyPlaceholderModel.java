package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The line a list shows when it has nothing to list (layout list_item_empty_placeholder). */
public final class EmptyPlaceholderModel extends AppCompatTextView {
    public EmptyPlaceholderModel(Context context) {
        super(context);
    }

    public EmptyPlaceholderModel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
