/*
 * Holds a single AudioInfoReader and rejects null at construction, so the field is never null.
 */
package audioinfo;

import audio.AudioInfoReader;

import kotlin.jvm.internal.Intrinsics;

public final class AudioInfoHolder {
    public final AudioInfoReader audioInfoReader;

    public AudioInfoHolder(AudioInfoReader audioInfoReader) {
        Intrinsics.checkNotNullParameter(audioInfoReader, "audioInfoReader");
        this.audioInfoReader = audioInfoReader;
    }
}
