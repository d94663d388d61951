package com.google.android.exoplayer2.audio;

/**
 * ExoPlayer's AudioAttributes for media playback, built from the content type the playback files
 * pass (2: music). attributes is the real AudioAttributes handed to the player.
 */
public final class a_2 {
    public final AudioAttributes attributes;

    public a_2(int contentType) {
        this.attributes = new AudioAttributes.Builder()
                .setContentType(contentType)
                .setUsage(com.google.android.exoplayer2.C.USAGE_MEDIA)
                .build();
    }
}
