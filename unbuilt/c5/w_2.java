/*
 * A Runnable that passes the request's a field to b() on the view's client. An
 * IllegalStateException is reported under the BaseAdView.loadAd label instead of propagating.
 */
package c5;

import com.google.android.gms.internal.ads.lk;

public final class w_2 implements Runnable {
    public final j_2 a;
    public final f_2 b;

    public w_2(j_2 adView, f_2 request) {
        this.a = adView;
        this.b = request;
    }

    @Override
    public final void run() {
        j_2 adView = this.a;
        f_2 request = this.b;
        try {
            adView.a.b(request.a);
        } catch (IllegalStateException e) {
            lk.c(adView.getContext()).a("BaseAdView.loadAd", e);
        }
    }
}
