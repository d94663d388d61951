package app.crossfade;

import kotlin.jvm.functions.Function0;

public final class AudioProcessorFactory implements Function0 {
    @Override
    public final Object invoke() {
        // A new instance on every call, so nothing is shared between callers.
        return new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setContentType(2).build();
    }
}
