package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

/**
 * The bottom navigation's item-selected listener: hands the chosen item to the activity.
 */
public final class ActivityCallback implements B6.g_2.a_2 {
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(android.view.MenuItem item) {
        return this.activity.onBottomNavigationItemSelected(item);
    }
}
