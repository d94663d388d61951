/*
 * Holds what binding the top native ad view needs: a tagged logger, the container, a binding set
 * elsewhere and a weak inflater reference. It also holds three values built from function objects:
 * the container's context, a helper made from that context, and a medium typeface that may be
 * null.
 */
package app.admob;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;

import app.ui.binding.TopNativeAdBinding;

import java.lang.ref.WeakReference;

public final class TopNativeAdViewBinder {

    /**
     * The logger is shared with MediumTypefaceFunction, which reports typeface failures through
     * it.
     */
    public final TaggedForestTree logger = ForestTreeKt.tagged(kc.a_2.a, "AdMobTopNativeAdViewBinder");

    public final FrameLayout container;

    public TopNativeAdBinding binding;
    public final Za.o_2 context = Za.g_2.e(new ViewContextFunction(this));
    /**
     * Reading this value also reads context, because SecondInflaterProviderFunction obtains its
     * helper from that holder.
     */
    public final Za.o_2 inflater = Za.g_2.e(new SecondInflaterProviderFunction(this));
    public final Za.o_2 typeface = Za.g_2.e(new MediumTypefaceFunction(this));

    /**
     * A weak reference, so this field alone does not keep an inflater alive.
     */
    public WeakReference<LayoutInflater> inflaterRef;

    public TopNativeAdViewBinder(FrameLayout container) {
        this.container = container;
    }
}
