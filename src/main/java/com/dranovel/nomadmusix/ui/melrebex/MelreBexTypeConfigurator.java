/*
 * Insetter type block that MelreBexInsetsApplier passes along. It checks that its receiver is
 * non-null, hands it with two flags and a mask to Va.e_2.a, and returns Unit.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MelreBexTypeConfigurator implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        InsetterApplyTypeDsl typeDsl = (InsetterApplyTypeDsl) obj;
        Intrinsics.checkNotNullParameter(typeDsl, "$this$type");
        Va.e_2.a(typeDsl, false, true, 119);
        return Unit.INSTANCE;
    }
}
