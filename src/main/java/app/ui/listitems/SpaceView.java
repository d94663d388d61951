package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Blank room at the top or bottom of a list or menu sheet. */
public final class SpaceView extends View {
    public SpaceView(Context context) {
        super(context);
    }

    public SpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
