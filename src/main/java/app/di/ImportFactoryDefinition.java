/*
 * Depending on its id, builds either an ImportDialogHelper tied to an activity handed in at
 * lookup, or a SearchLocalAlbumsUseCase over the AlbumDataSource from the scope. Id 0 is the only
 * value that reaches the dialog helper; every other id takes the default branch.
 */
package app.di;

import app.dialogs.ImportDialogHelper;
import app.localmedia.SearchLocalAlbumsUseCase;
import app.mediadatabase.AlbumDataSource;
import app.playlist.usecases.ImportPlaylistUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.activity.ComponentActivity;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ImportFactoryDefinition implements Function2 {

    /* Selects which definition this instance provides. */
    public final int id;

    public ImportFactoryDefinition(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        int id = this.id;
        Scope scope2 = (Scope) scope;
        ParametersHolder parametersHolder2 = (ParametersHolder) parametersHolder;
        switch (id) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                    Intrinsics.checkNotNullParameter(parametersHolder2, "<destruct>");
                    // The activity must be the first lookup parameter, while ImportPlaylistUseCase
                    // comes from the scope, so the helper pairs a caller-owned activity with a use
                    // case that Koin resolves.
                    ComponentActivity mivaZoConfig = (ComponentActivity) parametersHolder2.elementAt(0, Reflection.getOrCreateKotlinClass(ComponentActivity.class));
                    return new ImportDialogHelper(mivaZoConfig, (ImportPlaylistUseCase) scope2.get(Reflection.getOrCreateKotlinClass(ImportPlaylistUseCase.class), null, null));
                }
            default:
                Intrinsics.checkNotNullParameter(scope2, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                return new SearchLocalAlbumsUseCase((AlbumDataSource) scope2.get(Reflection.getOrCreateKotlinClass(AlbumDataSource.class), null, null));
        }
    }
}
