package app.crossfade;

import app.equalizer.EqualizerSettings;

/**
 * One audio effect (or a group) following a player's audio session and the equalizer settings:
 * the effect exists while a session is set and the settings want it.
 */
public interface AudioEffectController {
    /** Releases the effect for good. */
    void destroy();

    /** Drops the session (the effect goes until a session is set again). */
    void release();

    void setSessionId(int sessionId);

    void setSettings(EqualizerSettings settings);

    /** setSettings under the name the crossfade device calls. */
    default void setEqualizerSettings(EqualizerSettings settings) {
        setSettings(settings);
    }
}
