/*
 * Stand-in for Google Mobile Ads' AppOpenAd under the obfuscated name the app's code calls:
 * b(context, adUnitId, request, callback) loads, d(callback) sets the full-screen callback,
 * e(activity) shows. No ad is ever served: every load ends, on the main thread, in the callback's
 * onAdFailedToLoad with a no-fill error, so no instance is ever handed out.
 */
package e5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public abstract class a_2 {
    /** AppOpenAd.load(context, adUnitId, request, callback). */
    public static void b(Context context, String adUnitId, c5.f_2 request, a callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(AdRequest.noFill()));
    }

    /** setFullScreenContentCallback(callback). */
    public abstract void d(D2.d_2 callback);

    /** show(activity). */
    public abstract void e(Activity activity);
}
