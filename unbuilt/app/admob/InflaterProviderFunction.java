/*
 * Builds a helper from a SecondaryBannerContainer's context, reading its context holder first.
 */
package app.admob;

import android.content.Context;

import app.ui.ViewHelpers;

public final class InflaterProviderFunction implements nb.a_2 {

    public final SecondaryBannerContainer container;

    public InflaterProviderFunction(SecondaryBannerContainer container) {
        this.container = container;
    }

    @Override
    public final Object d() {
        return ViewHelpers.forContext((Context) container.context.getValue());
    }
}
