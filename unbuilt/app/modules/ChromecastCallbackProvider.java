package app.modules;

import app.mediasession.MediaSessionCallback;
import app.model.LibraryRepository;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ChromecastCallbackProvider
        implements Function0 {
    public final MusicPlayerService service;

    public ChromecastCallbackProvider(MusicPlayerService musicPlayerService) {
        this.service = musicPlayerService;
    }

    /**
     * LibraryRepository is resolved from the service's Koin scope at invoke time, so the scope and
     * that definition must exist by then, or this call fails.
     */
    @Override
    public final Object invoke() {
        int marker = MusicPlayerService.serviceInitMarker;
        MusicPlayerService musicPlayerService = this.service;
        return new MediaSessionCallback(musicPlayerService,
                (LibraryRepository) ComponentCallbackExtKt.getKoinScope(musicPlayerService).get(null, null,
                        Reflection.getOrCreateKotlinClass(LibraryRepository.class)));
    }
}
