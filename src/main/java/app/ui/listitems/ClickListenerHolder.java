package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import sleeptimer.ui.dialog.MultiClickListener;

/**
 * A row that hands its clicks to the listener set on it, if any (MultiClickListener kind 1
 * forwards them with the row itself as the clicked view).
 */
public class ClickListenerHolder extends FrameLayout {
    public View.OnClickListener clickListener;

    public ClickListenerHolder(Context context) {
        this(context, null);
    }

    public ClickListenerHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new MultiClickListener(1, this));
    }
}
