/*
 * Callbacks that report whether an ad load succeeded or failed.
 */
package advertising;

public interface AdLoadListener {
    void onAdLoaded();

    void onAdLoadFailed();
}
