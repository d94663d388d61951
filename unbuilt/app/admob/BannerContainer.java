/*
 * Holds a banner's container, its binding and weak inflater reference, plus context and inflater
 * values built from kind-0 function objects bound to it.
 */
package app.admob;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.BannerBinding;

import java.lang.ref.WeakReference;

public final class BannerContainer {
    public final FrameLayout container;
    public BannerBinding binding;
    /**
     * Both kind-0 functions cast their owner to BannerContainer, so they must stay at kind 0 here.
     */
    public final Za.o_2 context = Za.g_2.e(new ContextOrNonEmptyFunction(0, this));
    public final Za.o_2 layoutInflater = Za.g_2.e(new ComposedSupplierFunction(0, this));

    public WeakReference<LayoutInflater> inflaterRef;

    public BannerContainer(FrameLayout container) {
        this.container = container;
    }
}
