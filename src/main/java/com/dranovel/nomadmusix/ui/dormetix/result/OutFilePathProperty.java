/*
 * Exposes a result state's output file path as a property reference that callers can pass around
 * and read through get.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.outFilePath. Any other object fails at the cast.
 */
public final class OutFilePathProperty extends ReadOnlyPropertyReference {
    /**
     * A single shared instance, built with the owning class, the property name and its getter
     * signature.
     */
    public static final OutFilePathProperty outFilePathProperty = new OutFilePathProperty(DormeTixResultState.class, "outFilePath", "getOutFilePath()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((DormeTixResultState) obj).outFilePath;
    }

    public OutFilePathProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
