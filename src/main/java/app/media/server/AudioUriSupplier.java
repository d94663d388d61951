package app.media.server;

import android.provider.MediaStore;

import kotlin.jvm.functions.Function0;

/** The media store's audio table, whose rows MediaStoreReader opens by id. */
public final class AudioUriSupplier implements Function0<Object> {
    @Override
    public Object invoke() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }
}
