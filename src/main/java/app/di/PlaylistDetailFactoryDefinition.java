/*
 * Id 0 builds a PlaylistAddTracksUseCase over PlaylistRepository; any other id builds a
 * ReadLyricsUseCase from three scope lookups: TagEditor, LrcEditor and MediaDatabase. Each call
 * constructs a new object, and the lookup parameters are never read.
 */
package app.di;

import app.mediadatabase.MediaDatabase;
import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistAddTracksUseCase;
import app.tageditor2.TagEditor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lyrics.editor.LrcEditor;
import lyrics.usecases.ReadLyricsUseCase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PlaylistDetailFactoryDefinition implements Function2 {

    /* Selects which definition this instance provides. */
    public final int id;

    public PlaylistDetailFactoryDefinition(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        int id = this.id;
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        switch (id) {
            case 0:
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new PlaylistAddTracksUseCase((PlaylistRepository) scope2.get(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), null, null));
            default:
                // The null-check labels here say single instead of factory; they change only the
                // text of the exception if a null argument arrives.
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // The three dependencies are resolved in argument order, so if TagEditor has no
                // definition, the LrcEditor and MediaDatabase lookups never run.
                return new ReadLyricsUseCase((TagEditor) scope2.get(Reflection.getOrCreateKotlinClass(TagEditor.class), null, null),
                        (LrcEditor) scope2.get(Reflection.getOrCreateKotlinClass(LrcEditor.class), null, null),
                        (MediaDatabase) scope2.get(Reflection.getOrCreateKotlinClass(MediaDatabase.class), null, null));
        }
    }
}
