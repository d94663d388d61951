/*
 * Stand-in for Google Mobile Ads' AdView (a banner) under the obfuscated name the app's code
 * builds: new h_2(context). See j_2 for what it does.
 */
package c5;

import android.content.Context;

public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
