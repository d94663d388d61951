package app.crossfade;

import app.audioeffect.BassBoostController;
import app.audioeffect.EqualizerController;
import app.audioeffect.VirtualizerController;
import app.remoteconfig.RemoteConfig;
import kotlin.jvm.functions.Function0;

public final class FlagFactory implements Function0 {
    public final int variant;

    public FlagFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the same composite as EffectsFactory. Any other variant reads
        // skipIapCheck and defaults to false when it is unset.
        switch (variant) {
            case 0:
                return new CompositeAudioEffectController(new AudioEffectController[]{new EqualizerController(), new BassBoostController(), new VirtualizerController()});
            default:
                Boolean remoteResult = RemoteConfig.getBoolean("skipIapCheck");
                return remoteResult != null ? remoteResult : false;
        }
    }
}
