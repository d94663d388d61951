package review;

import app.preferences.AppPreferences;
import app.remoteconfig.ConfigDefaults;
import usagestats.UsageStatsStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * Decides on and records the review request (the rating dialog's steps): the app's preferences, the
 * usage counts, the days between requests and the play count a request waits for.
 */
public final class ReviewRequestManager {
    public final AppPreferences appPref;
    public final UsageStatsStore usageStatsStore;
    /**
     * Read from remote config once, when the object is built. Later config changes don't reach an
     * existing instance.
     */
    public final int reviewIntervalDays = ((Number) ConfigDefaults.reviewIntervalDays.getValue()).intValue();
    /**
     * Fixed value that does not come from config.
     */
    public final int reviewThreshold = 5;

    public ReviewRequestManager(AppPreferences appPreferences, UsageStatsStore usageStatsStore) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPref");
        Intrinsics.checkNotNullParameter(usageStatsStore, "usageStatsStore");
        this.appPref = appPreferences;
        this.usageStatsStore = usageStatsStore;
    }

    /**
     * Whether to ask for a review now: not once the user went on to rate the app; only after
     * reviewThreshold tracks were played; and at most once in reviewIntervalDays.
     */
    public final boolean shouldRequestReview(long nowMs) {
        return !this.appPref.isReviewRated()
                && this.usageStatsStore.getPlayCount() >= this.reviewThreshold
                && nowMs - this.appPref.getLastReviewRequestAtMs() >= this.reviewIntervalDays * 86_400_000L;
    }

    /** The request was shown at nowMs: the next waits reviewIntervalDays. */
    public final void markRequested(long nowMs) {
        this.appPref.setLastReviewRequestAtMs(nowMs);
    }

    /** The user went on to rate the app in the store: no request is made again. */
    public final void markRated() {
        this.appPref.markReviewRated();
    }
}
