/*
 * Runs the button's long-click callback if one is set, then marks the long click as handled on the
 * button even when there is no callback. Returning true consumes the event.
 */
package widgets;

import Za.s_2;

import android.view.View;

import com.dranovel.nomadmusix.ui.widgets.LongClickImageButton;

public final class ButtonLongClickListener implements View.OnLongClickListener {
    public final LongClickImageButton button;

    public ButtonLongClickListener(LongClickImageButton longClickImageButton) {
        this.button = longClickImageButton;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        LongClickImageButton this$0 = this.button;
        nb.a_2<s_2> callback = this$0.longClickCallback;
        if (callback != null) {
            callback.d();
        }
        this$0.longClickHandled = true;
        return true;
    }
}
