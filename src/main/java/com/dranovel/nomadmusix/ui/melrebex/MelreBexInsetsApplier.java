package com.dranovel.nomadmusix.ui.melrebex;

import dev.chrisbanes.insetter.InsetterDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Insetter block that picks which inset types to apply. The handling of those insets is done by
 * MelreBexTypeConfigurator.
 */
public final class MelreBexInsetsApplier implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        InsetterDsl insetterDsl = (InsetterDsl) obj;
        Intrinsics.checkNotNullParameter(insetterDsl, "$this$applyInsetter");
        // The mask marks every argument except the navigation bars flag as left at its default.
        Va.f_2.a(insetterDsl, false, true, false, new MelreBexTypeConfigurator(), 253);
        return Unit.INSTANCE;
    }
}
