/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback under the obfuscated name the app's
 * code extends: a() onAdDismissedFullScreenContent, b(error) onAdFailedToShowFullScreenContent,
 * c() onAdShowedFullScreenContent. The stand-in never shows a full-screen ad, so none is called.
 */
package D2;

public abstract class d_2 {
    public void a() {
    }

    public void b(c5.b_2 error) {
    }

    public void c() {
    }
}
