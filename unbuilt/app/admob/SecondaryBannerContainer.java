/*
 * Holds a secondary banner's container, binding and weak inflater reference, plus its context and
 * a helper built from that context.
 */
package app.admob;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.SecondaryBannerBinding;

import java.lang.ref.WeakReference;

public final class SecondaryBannerContainer {

    public final FrameLayout container;

    public SecondaryBannerBinding binding;
    /**
     * Kind 0 is the branch of ContextOrScrollFunction that casts the owner to this class and
     * returns the container's context.
     */
    public final Za.o_2 context = Za.g_2.e(new ContextOrScrollFunction(0, this));
    public final Za.o_2 layoutInflater = Za.g_2.e(new InflaterProviderFunction(this));

    public WeakReference<LayoutInflater> inflaterRef;

    public SecondaryBannerContainer(FrameLayout container) {
        this.container = container;
    }
}
