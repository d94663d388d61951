/*
 * No-argument function that, on each invoke, calls get on the wrapped StringSource and returns the
 * result cast to String, so a non-String result fails with ClassCastException.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStringSupplier extends Lambda implements Function0 {
    public final LegacyFilePickerFragment.StringSource supplier;

    public FragmentStringSupplier(LegacyFilePickerFragment.StringSource stringSource) {
        super(0);
        this.supplier = stringSource;
    }

    @Override
    public final Object invoke() {
        return (String) this.supplier.get();
    }
}
