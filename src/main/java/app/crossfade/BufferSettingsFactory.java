package app.crossfade;

import kotlin.jvm.functions.Function0;

public final class BufferSettingsFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a fresh object, with both fields written under its monitor.
        com.google.android.exoplayer2.extractor.DefaultExtractorsFactory bufferSettings = new com.google.android.exoplayer2.extractor.DefaultExtractorsFactory();
        synchronized (bufferSettings) {
            bufferSettings.setMp3ExtractorFlags(8);
        }
        synchronized (bufferSettings) {
            bufferSettings.setAdtsExtractorFlags(1);
        }

        return bufferSettings;
    }
}
