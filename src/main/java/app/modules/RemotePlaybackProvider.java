/*
 * Supplies the holder's remotePlayer lazy: builds a ChromecastProxy from the holder's service, its
 * service callbacks and its Chromecast MediaSessionCallback.
 */
package app.modules;

import app.cast.ChromecastProxy;

import kotlin.jvm.functions.Function0;

public final class RemotePlaybackProvider
        implements Function0 {
    public final MusicPlayerHolder playlist;

    public RemotePlaybackProvider(MusicPlayerHolder musicPlayerHolder) {
        this.playlist = musicPlayerHolder;
    }

    @Override
    public final Object invoke() {
        MusicPlayerHolder musicPlayerHolderE = this.playlist;
        return new ChromecastProxy(musicPlayerHolderE.service, musicPlayerHolderE.serviceCallbacks, playlist.chromecastCallback);
    }
}
