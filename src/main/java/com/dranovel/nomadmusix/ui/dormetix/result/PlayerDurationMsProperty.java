package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.playerDurationMs, boxed as Long. Any other object
 * fails at the cast.
 */
public final class PlayerDurationMsProperty extends ReadOnlyPropertyReference {
    public static final PlayerDurationMsProperty playerDurationMsProperty = new PlayerDurationMsProperty(DormeTixResultState.class, "playerDurationMs", "getPlayerDurationMs()J");

    @Override
    public final Object get(Object obj) {
        return Long.valueOf(((DormeTixResultState) obj).playerDurationMs);
    }

    public PlayerDurationMsProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
