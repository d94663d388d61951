/*
 * Stand-in for Google Mobile Ads' AdListener under the obfuscated name the app's code extends:
 * b(error) is onAdFailedToLoad(error), f() is onAdClicked().
 */
package c5;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class d_2 extends AdListener {
    /** onAdFailedToLoad(error). */
    public void b(k_2 error) {
    }

    /** onAdClicked(). */
    public void f() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        b(error instanceof k_2 ? (k_2) error
                : new k_2(error.getCode(), error.getMessage(), error.getDomain()));
    }

    @Override
    public final void onAdClicked() {
        f();
    }
}
