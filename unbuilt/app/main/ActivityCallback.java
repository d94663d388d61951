package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

/**
 * Only keeps the activity given at construction.
 */
public final class ActivityCallback implements B6.g_2.a_2 {
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
