/*
 * Stand-in for Google Mobile Ads' LoadAdError under the obfuscated name the app's code reads:
 * a() is getCode().
 */
package c5;

import com.google.android.gms.ads.LoadAdError;

public final class k_2 extends LoadAdError {
    public k_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** getCode(). */
    public int a() {
        return getCode();
    }
}
