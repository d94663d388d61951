/*
 * Zero-argument function that calls the wrapped ClassNameProvider and returns its result cast to
 * String, which is the Java class name that provider holds.
 */
package com.dranovel.nomadmusix.ui.melrebex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AskBackupDialogTitleProvider extends Lambda implements Function0 {
    public final ClassNameProvider provider;

    public AskBackupDialogTitleProvider(ClassNameProvider keyFactory) {
        super(0);
        this.provider = keyFactory;
    }

    @Override
    public final Object invoke() {
        return (String) this.provider.invoke();
    }
}
