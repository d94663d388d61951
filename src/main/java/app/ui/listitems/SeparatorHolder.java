package app.ui.listitems;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a SeparatorModel binds, under the type the menu builders give it (SeparatorView is the one inflated). */
public class SeparatorHolder extends FrameLayout {
    public SeparatorHolder(Context context) {
        super(context);
    }

    public SeparatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
