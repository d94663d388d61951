/*
 * Holds the exit sheet's state and fills its native ad view. The show listener calls bindNativeAd
 * and then updateViewVisibility. bindNativeAd moves nextAd into shownAd and, for an AdMob ad,
 * fills the headline, call-to-action and icon views. updateViewVisibility then shows either the ad
 * frame or the action card. binding and nativeAdViewBinder must be set before the sheet shows, or
 * those paths throw.
 */
package app.exitdialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import advertising.NativeAd2;
import advertising.AdvertisingManager;

import analytics.Screens;

import app.admob.AdMobNativeAd;
import app.admob.AdViewContainerHolder;

import app.ui.binding.ExitDialogBinding;
import app.ui.binding.NativeAdBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Gj;
import com.google.android.gms.internal.ads.Hj;
import com.dranovel.nomadmusix.ui.exitdialog.AdViewContainer;

import app.collections2.k_2;

/**
 * Bottom-sheet exit dialog; the action fields are run by the click and dismiss listeners, and
 * nextAd and shownAd track which ad the views show.
 */
public final class ExitDialog {
    /**
     * Set by the owner; DialogDismissListener runs it on every dismissal.
     */
    public AdCleanupAction cleanupAction;
    /**
     * Run by FirstActionClickListener after it dismisses the sheet; exitLogAction serves
     * ThirdActionClickListener and exitTopLogAction serves SecondActionClickListener in the same
     * way.
     */
    public ExitAffinityAction exitAction;
    public ExitLogAction exitLogAction;
    public ExitTopLogAction exitTopLogAction;
    public ExitDialogBinding binding;
    public AdViewContainerHolder nativeAdViewBinder;
    public com.google.android.material.bottomsheet.h_2 dialog;
    /**
     * The ad to show next; bindNativeAd compares it by identity with shownAd and binds only when
     * the two differ.
     */
    public NativeAd2 nextAd;
    /**
     * The ad last taken by bindNativeAd, kept even when it could not be drawn;
     * updateViewVisibility reads its isLoaded state.
     */
    public NativeAd2 shownAd;
    public boolean buttonStyled;
    public boolean exiting;
    public final androidx.appcompat.app.AppCompatActivity context;

    public ExitDialog(androidx.appcompat.app.AppCompatActivity context, AdvertisingManager advertisingManager) {
        k_2.e(context, "context");
        k_2.e(advertisingManager, "advertisingManager");
        this.context = context;
    }

    /** The bottom sheet (dialog) under the name DefaultExitFeature uses. */
    public final com.google.android.material.bottomsheet.h_2 getSheetDialog() {
        return this.dialog;
    }

    /**
     * The click listeners dismiss through this field and skip the dismiss while it is null.
     */
    public final void setSheetDialog(com.google.android.material.bottomsheet.h_2 sheetDialog) {
        this.dialog = sheetDialog;
    }

    /** The activity the sheet belongs to (context) under the name DefaultExitFeature uses. */
    public final androidx.appcompat.app.AppCompatActivity getActivity() {
        return this.context;
    }

    /**
     * Binds nextAd unless it is already the shown ad. Example: with shownAd A and nextAd B, B is
     * bound and shownAd becomes B; a second call with nextAd still B returns at once. A null
     * nextAd clears shownAd and leaves the views as they were. A non-AdMob ad, or one without a
     * native ad, is recorded but draws nothing. Each non-null new ad sends one ad-view event.
     */
    public final void bindNativeAd() {
        NativeAd2 adItemBase = this.shownAd;
        NativeAd2 adItemBase2 = this.nextAd;
        if (adItemBase == adItemBase2) {
            return;
        }
        // shownAd advances even when the ad is not an AdMobNativeAd or has no native ad, so the
        // next call does not try that ad again.
        this.shownAd = adItemBase2;
        if (adItemBase2 != null) {
            AdViewContainerHolder adViewContainerHolder = this.nativeAdViewBinder;
            // A non-null ad can only be bound once nativeAdViewBinder is set; otherwise this path
            // throws.
            if (adViewContainerHolder == null) {
                k_2.i("nativeAdViewBinder");
                throw null;
            }
            if (adItemBase2 instanceof AdMobNativeAd) {
                Hj hj = ((AdMobNativeAd) adItemBase2).nativeAd;
                if (hj != null) {
                    NativeAdBinding nativeAdBinding = adViewContainerHolder.binding;
                    // The ad layout is inflated at most once per holder and reused for later ads,
                    // so repeated binds do not stack views in the container.
                    if (nativeAdBinding == null) {
                        Za.o_2 contextLazy = adViewContainerHolder.context;
                        // The inflater is built from the holder's context: its application context
                        // paired with its theme.
                        LayoutInflater inflater = LayoutInflater.from(new o.c_2(((Context) contextLazy.getValue())
                                .getApplicationContext(), ((Context) contextLazy.getValue()).getTheme()));
                        AdViewContainer adViewContainer = adViewContainerHolder.container;
                        nativeAdBinding = NativeAdBinding.inflate(inflater, adViewContainer);
                        adViewContainer.addView(nativeAdBinding.getNativeAdView());
                        adViewContainerHolder.binding = nativeAdBinding;
                    }
                    String strB = hj.b();
                    TextView textView = nativeAdBinding.headlineText;
                    textView.setText(strB);
                    String strE = hj.e();
                    TextView textView2 = nativeAdBinding.callToActionButton;
                    textView2.setText(strE);
                    AppCompatImageView appCompatImageView = nativeAdBinding.iconView;
                    Gj gj = hj.c;
                    // The icon view is visible (0) only when the ad has an icon object, and gone
                    // (8) otherwise.
                    appCompatImageView.setVisibility(gj != null ? 0 : 8);
                    Drawable drawable = gj != null ? gj.b : null;
                    Za.o_2 requestManagerLazy = adViewContainerHolder.requestManager;
                    // Icon source order: the drawable in gj.b first, then gj.c, then the third
                    // branch when neither exists. Each branch takes its request manager from the
                    // holder and stops without error when any step returns null.
                    if (drawable != null) {
                        com.bumptech.glide.i_2 requestManager = (com.bumptech.glide.i_2) requestManagerLazy.getValue();
                        if (requestManager != null) {
                            A3.a_2 drawableRequest = requestManager.n();
                            if (drawableRequest != null) {
                                A3.a_2 loadedRequest = (com.bumptech.glide.h_2) drawableRequest.q(gj.b);
                                if (loadedRequest != null) {
                                    A3.a_2 cachedRequest = (com.bumptech.glide.h_2) loadedRequest.g(k3.l_2.a);
                                    if (cachedRequest != null) {
                                        com.bumptech.glide.h_2 finalRequest = (com.bumptech.glide.h_2) cachedRequest.v();
                                        if (finalRequest != null) {
                                            finalRequest.I(appCompatImageView);
                                        }
                                    }
                                }
                            }
                        }
                    } else if ((gj != null ? gj.c : null) != null) {
                        com.bumptech.glide.i_2 requestManager = (com.bumptech.glide.i_2) requestManagerLazy.getValue();
                        if (requestManager != null) {
                            com.bumptech.glide.h_2<Drawable> uriRequest = requestManager.o(gj.c);
                            if (uriRequest != null) {
                                uriRequest.I(appCompatImageView);
                            }
                        }
                    } else {
                        com.bumptech.glide.i_2 requestManager = (com.bumptech.glide.i_2) requestManagerLazy.getValue();
                        if (requestManager != null) {
                            requestManager.l(new com.bumptech.glide.i_2.b_2(appCompatImageView));
                        }
                    }
                    // Registers the filled views as the NativeAdView's headline, call-to-action,
                    // icon and media views; this repeats on every bind with the same views.
                    NativeAdView nativeAdView = nativeAdBinding.getNativeAdView();
                    nativeAdView.setHeadlineView(textView);
                    nativeAdView.setCallToActionView(textView2);
                    nativeAdView.setIconView(appCompatImageView);
                    nativeAdView.setMediaView(nativeAdBinding.mediaView);
                }
            }
            // Sent for every non-null new ad, whether or not it could be drawn.
            Screens.ExitDialogScreen.instance.adView().send();
        }
    }

    /**
     * Reads binding twice and throws if it is unset, so it can only run once the dialog views are
     * bound.
     */
    public final void updateViewVisibility() {
        NativeAd2 adItemBase = this.shownAd;
        // The ad container shows only when a bound ad has loaded; with no ad, a failed ad or a
        // pending ad, the action card shows instead.
        boolean showAdContainer = adItemBase != null && adItemBase.isLoaded();
        ExitDialogBinding exitDialogBinding = this.binding;
        if (exitDialogBinding == null) {
            k_2.i("binding");
            throw null;
        }
        // Example: a loaded shownAd sets adFrame to VISIBLE (0) and the card to GONE (8); an
        // unloaded or null one gives 8 and 0.
        exitDialogBinding.adFrame.setVisibility(showAdContainer ? 0 : 8);
        ExitDialogBinding exitDialogBinding2 = this.binding;
        if (exitDialogBinding2 == null) {
            k_2.i("binding");
            throw null;
        }
        // The action card always takes the opposite visibility of the ad container, so exactly one
        // of the two is visible.
        exitDialogBinding2.actionCard.rootView.setVisibility(showAdContainer ? 8 : 0);
    }
}
