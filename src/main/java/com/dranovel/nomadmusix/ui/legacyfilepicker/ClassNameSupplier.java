/*
 * No-argument function that returns the fully qualified Java class name of the wrapped KClass,
 * computing it anew on each invoke.
 */
package com.dranovel.nomadmusix.ui.legacyfilepicker;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ClassNameSupplier extends Lambda implements Function0 {
    public final KClass kClass;

    public ClassNameSupplier(KClass kClass) {
        super(0);
        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        return JvmClassMappingKt.getJavaClass(this.kClass).getName();
    }
}
