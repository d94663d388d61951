package app.artists.ui;

import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0: the artists list's reducer flipping whether album artists are listed (the artists
 * screen's toggle, saved afterwards by EpoxyBuildAction kind 0). Any other kind: stops the cast
 * service's playback.
 */
public final class CastStopFunction implements Function1<Object, Object> {
    public final int kind;

    public CastStopFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 0) {
            ArtistsState state = (ArtistsState) arg;
            return state.copy(!state.showAlbumArtists);
        }
        ((ChromecastService2) arg).stop();
        return Unit.INSTANCE;
    }
}
