package app.lyrics;

import android.app.Activity;

import app.mediadatabase.TrackItem;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

/** Opens the lyrics editor (SelvaBexActivity) on a local track. */
public final class SelvaBexLauncher {
    private SelvaBexLauncher() {
    }

    public static void launch(Activity activity, TrackItem track) {
        activity.startActivity(SelvaBexActivity.Companion.createIntent(activity, track.id));
    }
}
