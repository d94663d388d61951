package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A row whose taps go to clickListener, handed on by DialogClickListener kind 0 (nothing while none
 * is set).
 */
public class ClickableItemView extends FrameLayout {
    public View.OnClickListener clickListener;

    public ClickableItemView(Context context) {
        super(context);
        setOnClickListener(new DialogClickListener(0, this));
    }

    public ClickableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new DialogClickListener(0, this));
    }
}
