/*
 * Holds the view-related values needed to fill an ad container, each produced through a function
 * object bound to this holder, plus a view binding set elsewhere. The context comes from the
 * container, and the request manager is bound to the container view.
 */
package app.admob;

import app.dialogs.ContextInflaterFunction;

import app.ui.binding.NativeAdBinding;

import com.dranovel.nomadmusix.ui.exitdialog.AdViewContainer;

public final class AdViewContainerHolder {

    public final AdViewContainer container;
    /**
     * Kind 0 of ContextOrCancelFunction returns container.getContext(); the holder must be passed
     * with that kind, or the cast inside fails.
     */
    public final Za.o_2 context = Za.g_2.e(new ContextOrCancelFunction(0, this));
    public final Za.o_2 layoutInflater = Za.g_2.e(new ContextInflaterFunction(1, this));
    /** Glide's request manager for the container, which loads the ad's icon. */
    public final Za.o_2<com.bumptech.glide.RequestManager> requestManager = Za.g_2.e(this::containerRequestManager);
    /**
     * Null until assigned by other code; nothing here creates it.
     */
    public NativeAdBinding binding;

    public AdViewContainerHolder(AdViewContainer container) {
        this.container = container;
    }

    private com.bumptech.glide.RequestManager containerRequestManager() {
        return com.bumptech.glide.Glide.with(container);
    }
}
