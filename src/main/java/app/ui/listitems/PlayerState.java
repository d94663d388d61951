package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A row of the player's controls that hands its tap on (app.menu.actions.NavigationClickListener kind 1). */
public class PlayerState extends FrameLayout {
    public View.OnClickListener clickListener;

    public PlayerState(Context context) {
        super(context);
    }

    public PlayerState(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
