/*
 * Returns the context of the binder's container view.
 */
package app.admob;

public final class ViewContextFunction implements nb.a_2 {

    public final TopNativeAdViewBinder holder;

    public ViewContextFunction(TopNativeAdViewBinder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        return holder.container.getContext();
    }
}
