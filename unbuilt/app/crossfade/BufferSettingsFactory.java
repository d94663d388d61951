package app.crossfade;

import kotlin.jvm.functions.Function0;

public final class BufferSettingsFactory implements Function0 {
    @Override
    public final Object invoke() {
        // Each call returns a fresh object, with both fields written under its monitor.
        A4.i_2 bufferSettings = new A4.i_2();
        synchronized (bufferSettings) {
            bufferSettings.b = 8;
        }
        synchronized (bufferSettings) {
            bufferSettings.a = 1;
        }

        return bufferSettings;
    }
}
