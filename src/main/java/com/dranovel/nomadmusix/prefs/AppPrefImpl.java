package com.dranovel.nomadmusix.prefs;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.InstallSourceInfo;
import android.os.Build;

import app.preferences.AppPreferences;

/** AppPreferences on the application's default shared preferences and its package manager. */
public final class AppPrefImpl implements AppPreferences {
    private static final String KEY_LAST_OPEN_AD_SHOWN_AT = "last_open_ad_shown_at_ms";
    private static final String KEY_LAST_INTERSTITIAL_SHOWN_AT = "last_interstitial_shown_at_ms";

    private final Application application;
    private final SharedPreferences prefs;

    public AppPrefImpl(Application application) {
        this.application = application;
        this.prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Override
    @SuppressWarnings("deprecation")
    public String getInstallSource() {
        String packageName = application.getPackageName();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo info = application.getPackageManager().getInstallSourceInfo(packageName);
                return info.getInstallingPackageName();
            }
            return application.getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public long getLastOpenAdShownAtMs() {
        return prefs.getLong(KEY_LAST_OPEN_AD_SHOWN_AT, 0L);
    }

    @Override
    public void setLastOpenAdShownAtMs(long timeMs) {
        prefs.edit().putLong(KEY_LAST_OPEN_AD_SHOWN_AT, timeMs).apply();
    }

    @Override
    public long getLastInterstitialShownAtMs() {
        return prefs.getLong(KEY_LAST_INTERSTITIAL_SHOWN_AT, 0L);
    }

    @Override
    public void setLastInterstitialShownAtMs(long timeMs) {
        prefs.edit().putLong(KEY_LAST_INTERSTITIAL_SHOWN_AT, timeMs).apply();
    }
}
