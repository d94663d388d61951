/*
 * Sets the player sheet to 3 when expanded is true and to 4 otherwise, the states
 * BottomSheetCallback maps to Expanded and Collapsed, and passes flag true to the activity.
 */
package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class NavStateUpdater implements Runnable {
    public final MainActivity activity;
    public final boolean expanded;

    public NavStateUpdater(boolean expanded, MainActivity mainActivity) {
        this.expanded = expanded;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int state;
        if (this.expanded) {
            state = 3;
        } else {
            state = 4;
        }
        this.activity.updatePlayerSheetState(state, true);
    }
}
