/*
 * Supplies the holder's localPlayer lazy: builds a LocalPlayback from the holder's service and the
 * same SnowflakeIdGenerator object that QueuePlaybackProvider hands to its player.
 */
package app.modules;

import app.crossfade.LocalPlayback;

import kotlin.jvm.functions.Function0;

public final class LocalPlaybackProvider
        implements Function0 {
    public final MusicPlayerHolder playlist;

    public LocalPlaybackProvider(MusicPlayerHolder musicPlayerHolder) {
        this.playlist = musicPlayerHolder;
    }

    @Override
    public final Object invoke() {
        MusicPlayerHolder musicPlayerHolderE = this.playlist;
        return new LocalPlayback(musicPlayerHolderE.service, musicPlayerHolderE.playbackPosition);
    }
}
