/*
 * Tells AudioEffectHolder how to create an Equalizer on an audio session, when to turn it on and
 * how to set its band levels.
 */
package app.audioeffect;

import app.crossfade.AudioEffectHolder;

import android.media.audiofx.Equalizer;

import app.equalizer.EqualizerSettings;
import app.logging.LogRoot;

import java.util.List;

/** The equalizer on a player's audio session: on while enabled, band levels from the settings. */
public final class EqualizerController extends AudioEffectHolder<Equalizer> {
    @Override
    public Equalizer createEffect(int sessionId) {
        try {
            return new Equalizer(0, sessionId);
        } catch (Throwable e) {
            LogRoot.root.warn(e, "Equalizer unavailable");
            return null;
        }
    }

    @Override
    public boolean shouldEnable(EqualizerSettings settings) {
        return settings.enabled;
    }

    @Override
    public void applySettings(Equalizer effect, EqualizerSettings settings) {
        List<Integer> gains = settings.bandGains();
        short bands = effect.getNumberOfBands();
        short[] range = effect.getBandLevelRange();
        // The loop runs over the device's bands, not the gains. With 3 gains on a 5-band device,
        // bands 3 and 4 are set to 0, and any extra gains are ignored.
        for (short band = 0; band < bands; band++) {
            int level = band < gains.size() ? gains.get(band) : 0;
            // Each level is clamped into the device's range, range[0] low and range[1] high.
            level = Math.max(range[0], Math.min(range[1], level));
            effect.setBandLevel(band, (short) level);
        }
    }
}
