/*
 * Wraps a platform banner view inside an AdFrameLayout and forwards the frame's lifecycle calls to
 * it. createAdView must run before loadAd, resume, pause or destroy, because only createAdView
 * assigns adView. Each of the other four methods reads the field first and, while it is still
 * null, takes the branch that ends in throw null. The banner's own listener is bridged back to
 * whatever AdFrameLayout.Listener the frame currently has.
 */
package app.admob;

import advertising.AdFormat;
import advertising.AdFrameLayout;
import advertising.AdUnit;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class AdMobBannerView extends AdFrameLayout {

    /**
     * Stays null until createAdView runs, and every other override depends on it; a later
     * createAdView call replaces it.
     */
    public c5.h_2 adView;

    @Override
    public final void resume() {
        // Reads the field into a local once, so the null check and the call below act on the same
        // object.
        c5.j_2 adView = this.adView;
        if (adView == null) {
            ob.k_2.i("adView");
            throw null;
        }
        adView.a();
    }

    @Override
    public final void createAdView(AdUnit adUnit, AdFormat adFormat) {
        // Maps the format by its enum position rather than by name: position 0 gets g_2.h and
        // position 1 gets g_2.i. For example, the second AdFormat constant selects g_2.i. Any
        // AdFormat constant added later lands on NoWhenBranchMatchedException until a branch is
        // added here.
        int ordinal = adFormat.ordinal();
        c5.g_2 adSize;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            adSize = c5.g_2.i;
        } else {
            adSize = c5.g_2.h;
        }

        ob.k_2.b(adSize);

        final c5.h_2 adView = new c5.h_2(getContext());
        adView.setAdUnitId(adUnit.adMobUnitId);
        adView.setAdSize(adSize);
        // The listener looks up getListener() each time f() fires rather than capturing it, so a
        // listener set after creation still gets onAction, and a missing listener is skipped.
        adView.setAdListener(new c5.d_2() {

            @Override
            public final void f() {
                AdFrameLayout.Listener listener = AdMobBannerView.this.getListener();
                if (listener != null) {
                    listener.onAction();
                }
            }
        });

        this.adView = adView;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height. Each call adds
        // another child, and earlier views stay attached.
        this.addView(adView, -1, -1);
    }

    @Override
    public final void loadAd() {
        c5.j_2 adView = this.adView;
        if (adView == null) {
            ob.k_2.i("adView");
            throw null;
        }

        // Every load builds a fresh request from a new default builder, so no per-request options
        // are carried between loads.
        c5.f_2.a_2 builder = new c5.f_2.a_2();
        adView.b(new c5.f_2(builder));
    }

    @Override
    public final void pause() {
        c5.j_2 adView = this.adView;
        if (adView == null) {
            ob.k_2.i("adView");
            throw null;
        }

        adView.c();
    }

    public AdMobBannerView(Context context) {
        super(context);
    }

    @Override
    public final void destroy() {
        c5.j_2 adView = this.adView;
        if (adView == null) {
            ob.k_2.i("adView");
            throw null;
        }

        adView.d();
    }
}
