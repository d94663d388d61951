/*
 * Stand-in for Google Mobile Ads' AdError under the obfuscated name the app's full-screen
 * callbacks receive it by.
 */
package c5;

import com.google.android.gms.ads.AdError;

public final class b_2 extends AdError {
    public b_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
