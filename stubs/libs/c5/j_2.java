/*
 * Stand-in for Google Mobile Ads' BaseAdView (banner views) under the obfuscated name the app's
 * code calls: a() resume, b(request) loadAd, c() pause, d() destroy. No ad is ever served: every
 * load ends, on the main thread, in the listener's onAdFailedToLoad with a no-fill error, and the
 * view stays empty.
 */
package c5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public abstract class j_2 extends FrameLayout {
    private String adUnitId;
    private g_2 adSize;
    private AdListener adListener;
    private boolean destroyed;

    protected j_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public g_2 getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /** resume(). */
    public void a() {
    }

    /** loadAd(request). */
    public void b(f_2 request) {
        if (destroyed) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(AdRequest.noFill());
            }
        });
    }

    /** pause(). */
    public void c() {
    }

    /** destroy(). */
    public void d() {
        destroyed = true;
        removeAllViews();
    }
}
