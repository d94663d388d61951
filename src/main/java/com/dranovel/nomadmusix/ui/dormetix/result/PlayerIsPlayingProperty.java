package com.dranovel.nomadmusix.ui.dormetix.result;

import internal.ReadOnlyPropertyReference;

/**
 * Typed accessor for DormeTixResultState.playerIsPlaying, boxed as Boolean. Any other object
 * fails at the cast.
 */
public final class PlayerIsPlayingProperty extends ReadOnlyPropertyReference {
    public static final PlayerIsPlayingProperty playerIsPlayingProperty = new PlayerIsPlayingProperty(DormeTixResultState.class, "playerIsPlaying", "getPlayerIsPlaying()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((DormeTixResultState) obj).playerIsPlaying);
    }

    public PlayerIsPlayingProperty(Class<?> cls, String str, String str2) {
        super(cls, str, str2);
    }
}
