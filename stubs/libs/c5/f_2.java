/*
 * Stand-in for Google Mobile Ads' AdRequest under the obfuscated name the app's code builds:
 * new f_2(new f_2.a_2()), a request from a builder with nothing set.
 */
package c5;

import com.google.android.gms.ads.AdRequest;

public final class f_2 extends AdRequest {
    public f_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
    }
}
