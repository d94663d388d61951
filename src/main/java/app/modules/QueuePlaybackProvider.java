/*
 * Supplies the holder's queuePlayer lazy: builds a CrossfadeLocalPlayer from the holder's service,
 * its SnowflakeIdGenerator and queueCount as read when invoke runs.
 */
package app.modules;

import app.crossfade.CrossfadeLocalPlayer;

import kotlin.jvm.functions.Function0;

public final   class QueuePlaybackProvider
            implements Function0 {
    public final MusicPlayerHolder playlist;

    public QueuePlaybackProvider(MusicPlayerHolder musicPlayerHolder) {
        this.playlist = musicPlayerHolder;
    }

    @Override
    public final Object invoke() {
        MusicPlayerHolder musicPlayerHolderE = this.playlist;
        return new CrossfadeLocalPlayer(musicPlayerHolderE.service, musicPlayerHolderE.playbackPosition, musicPlayerHolderE.queueCount);
    }
}
