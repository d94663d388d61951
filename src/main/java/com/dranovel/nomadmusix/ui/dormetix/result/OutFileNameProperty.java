/*
 * Exposes a result state's output file name as a property reference that callers can pass around
 * and read through get.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.outFileName. Any other object fails at the cast.
 */
public final class OutFileNameProperty extends ReadOnlyPropertyReference {
    /**
     * A single shared instance, built with the owning class, the property name and its getter
     * signature.
     */
    public static final OutFileNameProperty outFileNameProperty = new OutFileNameProperty(DormeTixResultState.class, "outFileName", "getOutFileName()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((DormeTixResultState) obj).outFileName;
    }

    public OutFileNameProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
