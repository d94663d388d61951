package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.tageditor.MultiActionClickListener;

/**
 * A list row that hands its clicks to the listener set on it, if any (MultiActionClickListener
 * kind 2 forwards them with the row itself as the clicked view).
 */
public class ListItemView extends FrameLayout {
    public View.OnClickListener clickListener;

    public ListItemView(Context context) {
        this(context, null);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new MultiActionClickListener(2, this));
    }
}
