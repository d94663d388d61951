/*
 * Exposes a result state's output bitrate string as a property reference that callers can pass
 * around and read through get.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.outBitrate. Any other object fails at the cast.
 */
public final class OutBitrateProperty extends ReadOnlyPropertyReference {
    /**
     * A single shared instance, built with the owning class, the property name and its getter
     * signature.
     */
    public static final OutBitrateProperty outBitrateProperty = new OutBitrateProperty(DormeTixResultState.class, "outBitrate", "getOutBitrate()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((DormeTixResultState) obj).outBitrate;
    }

    public OutBitrateProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
