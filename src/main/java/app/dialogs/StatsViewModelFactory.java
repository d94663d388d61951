package app.dialogs;

import app.preferences.AppPreferences;
import app.remoteconfig.ConfigDefaults;
import usagestats.UsageStatsStore;

import kotlin.jvm.internal.Intrinsics;

public final class StatsViewModelFactory {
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

    public StatsViewModelFactory(AppPreferences appPreferences, UsageStatsStore usageStatsStore) {
        Intrinsics.checkNotNullParameter(appPreferences, "appPref");
        Intrinsics.checkNotNullParameter(usageStatsStore, "usageStatsStore");
        this.appPref = appPreferences;
        this.usageStatsStore = usageStatsStore;
    }
}
