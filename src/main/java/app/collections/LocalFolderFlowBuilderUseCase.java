package app.collections;

import java.util.Set;

/**
 * Holds Kotlin's EmptySet under the name two decompiled files (app.mediasession) read it by
 * (LocalFolderFlowBuilderUseCase.INSTANCE, the empty listener and pending sets). The app's use
 * case of that name is localmedia.LocalFolderFlowBuilderUseCase.
 */
public final class LocalFolderFlowBuilderUseCase {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private LocalFolderFlowBuilderUseCase() {
    }
}
