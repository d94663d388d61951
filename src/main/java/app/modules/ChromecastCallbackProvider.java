package app.modules;

import app.mediasession.MediaSessionCallback;
import app.settings2.AppPrefs;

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
     * AppPrefs is resolved from the Koin graph at invoke time, so that definition must exist by then,
     * or this call fails.
     */
    @Override
    public final Object invoke() {
        int marker = MusicPlayerService.serviceInitMarker;
        MusicPlayerService musicPlayerService = this.service;
        return new MediaSessionCallback(musicPlayerService,
                (AppPrefs) ComponentCallbackExtKt.getKoin(musicPlayerService).get(
                        Reflection.getOrCreateKotlinClass(AppPrefs.class), null, null));
    }
}
