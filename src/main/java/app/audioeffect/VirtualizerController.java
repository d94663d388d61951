/*
 * Tells AudioEffectHolder how to create a Virtualizer on an audio session, when to turn it on and
 * how to set its strength.
 */
package app.audioeffect;

import app.crossfade.AudioEffectHolder;

import android.media.audiofx.Virtualizer;

import app.equalizer.EqualizerSettings;
import app.logging.LogRoot;

/** The virtualizer on a player's audio session: on while enabled with a strength above 0. */
public final class VirtualizerController extends AudioEffectHolder<Virtualizer> {
    @Override
    public Virtualizer createEffect(int sessionId) {
        try {
            // Priority 0. If creation throws, the error is logged and null is returned instead.
            return new Virtualizer(0, sessionId);
        } catch (Throwable e) {
            LogRoot.root.warn(e, "Virtualizer unavailable");
            return null;
        }
    }

    @Override
    public boolean shouldEnable(EqualizerSettings settings) {
        return settings.enabled && settings.virtualizer > 0;
    }

    @Override
    public void applySettings(Virtualizer effect, EqualizerSettings settings) {
        // Without strength support the strength is never set.
        if (effect.getStrengthSupported()) {
            // The strength is clamped to 0..1000, so -5 becomes 0.
            effect.setStrength((short) Math.max(0, Math.min(1000, settings.virtualizer)));
        }
    }
}
