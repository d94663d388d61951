/*
 * Answers each ad setting from a ConfigDefaults entry, casting its value to Number and narrowing
 * it to long or int; only the open-ad play count trigger is read straight from RemoteConfig by
 * key.
 */
package advertising;

import app.remoteconfig.ConfigDefaults;
import app.remoteconfig.RemoteConfig;

public final class AdConfigImpl implements AdConfig {
    @Override
    public long getOpenAdDelaySeconds() {
        return ((Number) ConfigDefaults.openAdDelaySeconds.getValue()).longValue();
    }

    @Override
    public long getOpenAdMinIntervalMs() {
        return ((Number) ConfigDefaults.openAdMinIntervalMs.getValue()).longValue();
    }

    @Override
    public long getTracksAdCooldownMs() {
        return ((Number) ConfigDefaults.tracksAdCooldownMs.getValue()).longValue();
    }

    @Override
    public int getOpenAdPlayCountTrigger() {
        // reading a field first makes sure ConfigDefaults is initialised
        Za.o_2 remoteConfig = ConfigDefaults.remoteConfig;
        // A missing key gives -1, which AdEligibility treats as switched off because it only
        // enables the open ad for thresholds of zero or more.
        Integer i = RemoteConfig.getInt("trackPlayCountForOpenAd");
        return i != null ? i.intValue() : -1;
    }

    @Override
    public int getTracksAdThreshold() {
        return ((Number) ConfigDefaults.tracksAdThreshold.getValue()).intValue();
    }

    @Override
    public int getPlayerAdTrackThreshold() {
        return ((Number) ConfigDefaults.playerAdTrackThreshold.getValue()).intValue();
    }

    @Override
    public int getProToolbarThreshold() {
        return ((Number) ConfigDefaults.proToolbarThreshold.getValue()).intValue();
    }
}
