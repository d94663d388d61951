/*
 * Id 0 builds a PlaylistRemoveTracksUseCase over the PlaylistRepository resolved from the scope;
 * any other id builds a plain LrcEditor that needs nothing from Koin. Each call returns a new
 * object and reads no lookup parameters beyond the null check.
 */
package app.di;

import app.playlist.PlaylistRepository;
import app.playlist.usecases.PlaylistRemoveTracksUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import lyrics.editor.LrcEditor;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class KindedFactoryDefinition implements Function2 {

    /* Selects which definition this instance provides. */
    public final int id;

    public KindedFactoryDefinition(int id) {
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
                return new PlaylistRemoveTracksUseCase((PlaylistRepository) scope2.get(Reflection.getOrCreateKotlinClass(PlaylistRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // This branch has no dependencies, so it cannot fail on resolution; only the two
                // null checks above can throw.
                return new LrcEditor();
        }
    }
}
