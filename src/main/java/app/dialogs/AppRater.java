package app.dialogs;

import android.app.Activity;

/** The More screen's "rate": the app's page in the store (StoreLinks). */
public final class AppRater {
    private AppRater() {
    }

    public static void rateApp(Activity activity) {
        StoreLinks.openStorePage(activity);
    }
}
