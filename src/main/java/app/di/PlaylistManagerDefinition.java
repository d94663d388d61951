/*
 * Single Koin definition body with no id: it resolves the PlaybackController and the MediaDatabase
 * from the scope and returns a new TrackUpdateMapper built from them.
 */
package app.di;

import app.mediadatabase.MediaDatabase;
import app.playback.PlaybackController;
import app.playback.flows.TrackUpdateMapper;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaylistManagerDefinition implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter((ParametersHolder) parameters, "it");
        PlaybackController playbackController = (PlaybackController) scope.get(Reflection.getOrCreateKotlinClass(PlaybackController.class), null, null);
        MediaDatabase mediaDatabase = (MediaDatabase) scope.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null);
        // The controller is fetched first but passed second, because the constructor takes the
        // database first.
        return new TrackUpdateMapper(mediaDatabase, playbackController);
    }
}
