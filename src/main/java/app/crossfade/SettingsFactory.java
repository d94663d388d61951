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
                com.google.android.exoplayer2.extractor.DefaultExtractorsFactory settings_ = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
                synchronized (settings_) {
                    settings_.setMp3ExtractorFlags(8);
                }
                synchronized (settings_) {
                    settings_.setAdtsExtractorFlags(1);
                }
                return settings_;
            default:
                Boolean remoteResult = RemoteConfig.getBoolean("showOnboardingOffer");
                return remoteResult != null ? remoteResult : true;
        }
    }
}
