/*
 * Reads a result state's player position in milliseconds, boxed as a Long, for code that takes a
 * property reference.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.playerPositionMs. It reads the same field as
 * PlayerPositionMsProperty.
 */
public final class PlayerPositionMsReadProperty extends ReadOnlyPropertyReference {
    /**
     * A single shared instance carrying the owning class, the property name and its getter
     * signature.
     */
    public static final PlayerPositionMsReadProperty playerPositionMsReadProperty = new PlayerPositionMsReadProperty(DormeTixResultState.class, "playerPositionMs", "getPlayerPositionMs()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((DormeTixResultState) obj).playerPositionMs);
    }

    public PlayerPositionMsReadProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
