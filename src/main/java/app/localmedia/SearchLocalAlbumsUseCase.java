/*
 * Searches the albums of an album data source for a query string; SearchLocalAlbumsInvoke reads
 * the repository field directly.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.AlbumDataSource;

public final class SearchLocalAlbumsUseCase {

    public final AlbumDataSource repository;

    public SearchLocalAlbumsUseCase(AlbumDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The albums matching query, best first, at most 150 (SearchLocalAlbumsInvoke), computed on
     * the default dispatcher.
     */
    public final Object invoke(String query, kotlin.coroutines.Continuation<? super java.util.List<? extends app.mediadatabase.Album>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new SearchLocalAlbumsInvoke(this, query, null), continuation);
    }
}
