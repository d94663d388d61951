package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.playerPositionMs, boxed as Long. Any other object
 * fails at the cast.
 */
public final class PlayerPositionMsProperty extends ReadOnlyPropertyReference {
    public static final PlayerPositionMsProperty playerPositionMsProperty = new PlayerPositionMsProperty(DormeTixResultState.class, "playerPositionMs", "getPlayerPositionMs()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((DormeTixResultState) obj).playerPositionMs);
    }

    public PlayerPositionMsProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
