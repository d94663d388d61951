/*
 * Fans each AudioEffectController call out to every controller in the array, in array order, so a
 * group of effects follows one session and one settings object together.
 */
package app.crossfade;

import app.equalizer.EqualizerSettings;

/** Several audio effects driven together. */
public final class CompositeAudioEffectController implements AudioEffectController {
    public final AudioEffectController[] controllers;

    /**
     * The array is stored as given, not copied; an empty array makes every call do nothing, and a
     * controller that throws stops the loop before the later ones.
     */
    public CompositeAudioEffectController(AudioEffectController[] controllers) {
        this.controllers = controllers;
    }

    @Override
    public void destroy() {
        for (AudioEffectController c : controllers) {
            c.destroy();
        }
    }

    @Override
    public void release() {
        for (AudioEffectController c : controllers) {
            c.release();
        }
    }

    @Override
    public void setSessionId(int sessionId) {
        for (AudioEffectController c : controllers) {
            c.setSessionId(sessionId);
        }
    }

    @Override
    public void setSettings(EqualizerSettings settings) {
        for (AudioEffectController c : controllers) {
            c.setSettings(settings);
        }
    }
}
