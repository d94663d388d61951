/*
 * Clears Glide's disk cache for the app when run. Glide requires this call off the main thread, so
 * this Runnable belongs on a background thread.
 */
package app.main;

import com.dranovel.nomadmusix.ui.main.MainActivity;

public final class GlideCacheClearer implements Runnable {
    public final MainActivity activity;

    public GlideCacheClearer(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        com.bumptech.glide.Glide.get(mainActivity.getApplicationContext()).clearDiskCache();
    }
}
