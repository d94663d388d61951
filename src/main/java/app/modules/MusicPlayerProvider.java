/*
 * Each invoke wraps the service's current musicPlayer in a new MusicPlayerBinder. The service must
 * have set musicPlayer first; while it is null, invoke throws Kotlin's
 * UninitializedPropertyAccessException naming musicPlayer.
 */
package app.modules;

import app.player.MusicPlayerImpl;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerBinder;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MusicPlayerProvider
        implements Function0 {
    public final MusicPlayerService service;

    public MusicPlayerProvider(MusicPlayerService musicPlayerService) {
        this.service = musicPlayerService;
    }

    @Override
    public final Object invoke() {
        int marker = MusicPlayerService.serviceInitMarker;
        MusicPlayerService musicPlayerService = this.service;
        MusicPlayerImpl musicPlayer2 =
                musicPlayerService.musicPlayer;
        if (musicPlayer2 != null) {
            return new MusicPlayerBinder(musicPlayerService, musicPlayer2);
        }
        Intrinsics.throwUninitializedPropertyAccessException("musicPlayer");
        // Never reached, because the call above always throws; it only ends the method under
        // Java's flow rules.
        throw null;
    }
}
