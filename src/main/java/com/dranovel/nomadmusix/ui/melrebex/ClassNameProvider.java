/*
 * Zero-argument function that maps the stored Kotlin class reference to its Java class and returns
 * that class's name.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;

public final class ClassNameProvider extends Lambda implements Function0 {
    public final ClassReference kotlinClass;

    public ClassNameProvider(ClassReference classReference) {
        super(0);
        this.kotlinClass = classReference;
    }

    @Override
    public final Object invoke() {
        // Class.getName gives the binary name, so a nested class appears with a dollar sign before
        // its simple name.
        return JvmClassMappingKt.getJavaClass(this.kotlinClass).getName();
    }
}
