/*
 * Supplies two Koin definition bodies, both labelled as factories and chosen by id. Id 0 builds a
 * BackupPlaylistsUseCase from the scope's PlaylistRepository, MelreBexRepository and
 * MelreBexArchive. Any other id builds an AddToFavoritesUseCase over the scope's MediaRepository.
 */
package app.di;

import app.localmedia.AddToFavoritesUseCase;
import app.mediadatabase.MediaRepository;
import app.playlist.PlaylistRepository;
import app.melrebex.BackupPlaylistsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import melrebex.MelreBexArchive;
import melrebex.MelreBexRepository;

public final class PlaylistPickerDefinition implements Function2 {
    public final int id;

    public PlaylistPickerDefinition(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int i = this.id;
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // The three repositories are resolved left to right in constructor order; the
                // first lookup with no matching definition throws, and the use case is not built.
                return new BackupPlaylistsUseCase((PlaylistRepository) scope.get(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), null, null), (MelreBexRepository) scope.get(Reflection.getOrCreateKotlinClass(MelreBexRepository.class), null, null), (MelreBexArchive) scope.get(Reflection.getOrCreateKotlinClass(MelreBexArchive.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                // Only MediaRepository is resolved here; the parameters holder is null-checked,
                // but its values are not used.
                return new AddToFavoritesUseCase((MediaRepository) scope.get(Reflection.getOrCreateKotlinClass(MediaRepository.class), null, null));
        }
    }
}
