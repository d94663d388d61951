/*
 * Builds the binder's inflater helper from its context, reading holder.context first.
 */
package app.admob;

import android.content.Context;

import app.ui.ViewHelpers;

public final class SecondInflaterProviderFunction implements nb.a_2 {

    public final TopNativeAdViewBinder holder;

    public SecondInflaterProviderFunction(TopNativeAdViewBinder holder) {
        this.holder = holder;
    }

    @Override
    public final Object d() {
        return ViewHelpers.forContext((Context) holder.context.getValue());
    }
}
