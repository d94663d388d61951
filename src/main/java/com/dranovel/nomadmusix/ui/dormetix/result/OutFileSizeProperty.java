package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.outFileSize, boxed as Long. Any other object fails at
 * the cast.
 */
public final class OutFileSizeProperty extends ReadOnlyPropertyReference {
    public static final OutFileSizeProperty outFileSizeProperty = new OutFileSizeProperty(DormeTixResultState.class, "outFileSize", "getOutFileSize()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((DormeTixResultState) obj).outFileSize);
    }

    public OutFileSizeProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
