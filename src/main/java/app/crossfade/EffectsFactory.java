package app.crossfade;

import app.audioeffect.BassBoostController;
import app.audioeffect.EqualizerController;
import app.audioeffect.VirtualizerController;
import kotlin.jvm.functions.Function0;

/**
 * Built lazily per player. The composite holds equalizer, bass boost and virtualizer controllers.
 */
public final class EffectsFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new CompositeAudioEffectController(new AudioEffectController[]{new EqualizerController(), new BassBoostController(), new VirtualizerController()});
    }
}
