/*
 * Reads a result state's player duration in milliseconds, boxed as a Long, for code that takes a
 * property reference.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.playerDurationMs. It reads the same field as
 * PlayerDurationMsProperty.
 */
public final class PlayerDurationMsReadProperty extends ReadOnlyPropertyReference {
    /**
     * A single shared instance carrying the owning class, the property name and its getter
     * signature.
     */
    public static final PlayerDurationMsReadProperty playerDurationMsReadProperty = new PlayerDurationMsReadProperty(DormeTixResultState.class, "playerDurationMs", "getPlayerDurationMs()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((DormeTixResultState) obj).playerDurationMs);
    }

    public PlayerDurationMsReadProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
