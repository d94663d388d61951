/*
 * Tells AudioEffectHolder how to create a BassBoost on an audio session, when to turn it on and
 * how to set its strength.
 */
package app.audioeffect;

import app.crossfade.AudioEffectHolder;

import android.media.audiofx.BassBoost;

import app.equalizer.EqualizerSettings;
import app.logging.LogRoot;

/** Bass boost on a player's audio session: on while enabled with a strength above 0. */
public final class BassBoostController extends AudioEffectHolder<BassBoost> {
    @Override
    public BassBoost createEffect(int sessionId) {
        try {
            // Priority 0. If creation throws, the error is logged and null is returned instead.
            return new BassBoost(0, sessionId);
        } catch (Throwable e) {
            LogRoot.root.warn(e, "BassBoost unavailable");
            return null;
        }
    }

    @Override
    public boolean shouldEnable(EqualizerSettings settings) {
        return settings.enabled && settings.bassBoost > 0;
    }

    @Override
    public void applySettings(BassBoost effect, EqualizerSettings settings) {
        // Without strength support the strength is never set.
        if (effect.getStrengthSupported()) {
            // The strength is clamped to 0..1000, so 1500 becomes 1000.
            effect.setStrength((short) Math.max(0, Math.min(1000, settings.bassBoost)));
        }
    }
}
