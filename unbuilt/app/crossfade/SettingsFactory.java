package app.crossfade;

import app.remoteconfig.RemoteConfig;
import kotlin.jvm.functions.Function0;

public final class SettingsFactory implements Function0 {
    public final int variant;

    public SettingsFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Variant 0 builds the same object as BufferSettingsFactory. Any other variant reads
        // showOnboardingOffer and defaults to true when it is unset.
        switch (variant) {
            case 0:
                A4.i_2 settings_ = new A4.i_2();
                synchronized (settings_) {
                    settings_.b = 8;
                }
                synchronized (settings_) {
                    settings_.a = 1;
                }
                return settings_;
            default:
                Boolean remoteResult = RemoteConfig.getBoolean("showOnboardingOffer");
                return remoteResult != null ? remoteResult : true;
        }
    }
}
