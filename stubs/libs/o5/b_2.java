/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback under the obfuscated name the app's
 * code extends: a(error) onAdFailedToLoad, b(ad) onAdLoaded (ad is an o5.a_2).
 */
package o5;

public abstract class b_2 {
    public abstract void a(c5.k_2 error);

    public abstract void b(Object ad);
}
