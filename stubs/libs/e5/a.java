/*
 * Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback under the obfuscated name the
 * app's code extends.
 */
package e5;

import com.google.android.gms.ads.LoadAdError;

public abstract class a {
    public void onAdLoaded(b ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
