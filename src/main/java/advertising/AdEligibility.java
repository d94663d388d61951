/*
 * Works out which ad placements the user may see from usage counts and AdConfig thresholds, and
 * stores the answers in four public flags. The constructor sets its fields and then calls
 * refreshFlags once, so the flags hold values from the start; later calls recompute them from
 * fresh counts. isOpenAdDue adds a time check on top of the stored openAdEnabled flag.
 */
package advertising;

import android.app.Application;

import lambdas.IndexedInitializer;
import app.preferences.AppPreferences;
import usagestats.UsageStatsStore;

public final class AdEligibility {
    public final Application app;
    public final AdConfig config;
    public final UsageStatsStore usageStatsStore;
    public final AppPreferences appPref;
    public final Za.o_2 isPlayerAdAllowedOnDevice;

    public boolean openAdEnabled;
    public boolean canShowTracksAd;
    public boolean canShowPlayerAd;
    public boolean canShowProOnToolbar;

    public AdEligibility(Application app, AdConfig config, UsageStatsStore usageStatsStore, AppPreferences appPref) {
        this.app = app;
        this.config = config;
        this.usageStatsStore = usageStatsStore;
        this.appPref = appPref;
        // Must be assigned before refreshFlags runs below, since refreshFlags reads its value.
        this.isPlayerAdAllowedOnDevice = Za.g_2.e(new IndexedInitializer(1, this));
        refreshFlags();
    }

    public final boolean isOpenAdDue() {
        long currTimeMs = System.currentTimeMillis();
        long lastTimeMs = appPref.getLastOpenAdShownAtMs();
        // Despite the name this holds whole seconds: a gap of 90500 ms gives 90, which is then
        // compared with the delay setting in seconds.
        long deltaMs = (currTimeMs - lastTimeMs) / 1000;
        return openAdEnabled && deltaMs >= config.getOpenAdDelaySeconds();
    }

    public final void refreshFlags() {
        UsageStatsStore s_usageStatsStore = usageStatsStore;

        int playCount = s_usageStatsStore.getPlayCount();
        int trackCount = s_usageStatsStore.getTrackCount();

        boolean canShowPlayerAdVar = false;
        int audioTrackThreshold = config.getPlayerAdTrackThreshold();
        // A negative threshold switches the player ad off; otherwise it needs enough tracks, e.g.
        // threshold 5 with 7 tracks passes, and the device check must also be true.
        if (audioTrackThreshold >= 0 && audioTrackThreshold <= trackCount) {
            if ((Boolean) isPlayerAdAllowedOnDevice.getValue()) {
                canShowPlayerAdVar = true;
            }
        }
        // Compared directly, with no check for a negative threshold, unlike the other three
        // settings.
        canShowProOnToolbar = trackCount >= config.getProToolbarThreshold();

        // the tracks ad is only offered when the player ad is not
        boolean canShowTracksAdVar = false;
        if (!canShowPlayerAdVar) {
            int trackAdThreshold = config.getTracksAdThreshold();
            if (trackAdThreshold >= 0 && trackAdThreshold <= trackCount) {
                canShowTracksAdVar = true;
            }
        }
        this.canShowTracksAd = canShowTracksAdVar;

        this.canShowPlayerAd = canShowPlayerAdVar;

        boolean _openAdEnabled = false;
        int openAdEnabledThreshold = config.getOpenAdPlayCountTrigger();
        // The open ad is judged on the play count, not the track count used above.
        if (openAdEnabledThreshold >= 0 && openAdEnabledThreshold <= playCount) {
            _openAdEnabled = true;
        }
        this.openAdEnabled = _openAdEnabled;

        kc.a_2.a_3 forest = kc.a_2.a;
        forest.h("canShowProOnToolbar: " + this.canShowProOnToolbar);

        forest.h("canShowTracksAd: " + this.canShowTracksAd);

        forest.h(
                "canShowPlayerAd: " + this.canShowPlayerAd + " (canShowPlayerAdOnDevice: " +
                        ((Boolean) isPlayerAdAllowedOnDevice.getValue()).booleanValue() + ")");

        forest.h("_openAdEnabled: " + this.openAdEnabled);
    }

    public static final class Companion {}
}
