/*
 * Reports whether an ArtistsState is in edit mode, as a boxed Boolean; invoking it with null
 * throws from the parameter check.
 */
package app.artists.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class SelectHeaderAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ArtistsState artistsState = (ArtistsState) obj;
        LocalFolderFlowBuilderUseCase.Companion companion = LocalFolderFlowBuilderUseCase.Companion;
        Intrinsics.checkNotNullParameter(artistsState, "it");
        return Boolean.valueOf(artistsState.isEditMode);
    }
}
