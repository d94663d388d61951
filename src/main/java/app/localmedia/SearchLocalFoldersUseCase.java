/*
 * Searches the folders of a folder repository for a query string, leaving out the paths that the
 * app preferences mark as hidden. SearchLocalFoldersInvoke reads both fields directly.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.FolderRepository;
import app.settings2.AppPrefs;

public final class SearchLocalFoldersUseCase {
    public final AppPrefs appSettings;
    public final FolderRepository repository;

    public SearchLocalFoldersUseCase(FolderRepository repository, AppPrefs appSettings) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(appSettings, "appSettings");
        this.repository = repository;
        this.appSettings = appSettings;
    }

    /**
     * The folders matching query, best first, at most 150 (SearchLocalFoldersInvoke), computed on
     * the default dispatcher.
     */
    public final Object invoke(String query, kotlin.coroutines.Continuation<? super java.util.List<? extends app.mediadatabase.Folder>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new SearchLocalFoldersInvoke(this, query, null), continuation);
    }
}
