/*
 * Declares the ad timing and threshold settings, three durations and four counts, that the
 * eligibility checks read.
 */
package advertising;

public interface AdConfig {
    long getOpenAdDelaySeconds();

    long getOpenAdMinIntervalMs();

    long getTracksAdCooldownMs();

    int getOpenAdPlayCountTrigger();

    int getTracksAdThreshold();

    int getPlayerAdTrackThreshold();

    int getProToolbarThreshold();
}
