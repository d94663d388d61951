/*
 * Handles two kinds of click: kind 0 sets the widget controls type to ShuffleRepeat on the
 * configure fragment's view model, and every other kind forwards a genre row's more click to its
 * listener.
 */
package app.ui.widgets;

import app.mediadatabase.GenreItem;
import app.ui.listitems.GenreItemView;
import app.widget.ControlsType;

import V2.e0_2;

import android.view.View;

import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureFragment;

public final class ShuffleClickListener implements View.OnClickListener {
    /**
     * Any value but 0 is read as the genre row case, so the target must then be a GenreItemView.
     */
    public final int kind;
    public final Object target;

    public ShuffleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                WidgetConfigureFragment.Companion companion = WidgetConfigureFragment.Companion;
                e0_2 viewModel = ((WidgetConfigureFragment) obj).getViewModel();
                ControlsType controlsType = ControlsType.ShuffleRepeat;
                viewModel.getClass();
                viewModel.Z(new WidgetStateReducer(0, controlsType));
                break;
            default:
                GenreItemView holder = (GenreItemView) obj;
                GenreItem item = holder.item;
                // With no bound item or no listener the click is dropped silently.
                if (item != null) {
                    GenreItemView.Listener listener = holder.listener;
                    if (listener != null) {
                        listener.onMoreClick(item);
                        break;
                    }
                }
                break;
        }
    }
}
