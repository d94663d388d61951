/*
 * Searches the artists of an artist data source for a query string; SearchLocalArtistsInvoke reads
 * the repository field directly.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.ArtistDataSource;

public final class SearchLocalArtistsUseCase {
    public final ArtistDataSource repository;

    public SearchLocalArtistsUseCase(ArtistDataSource repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The artists matching query, best first, at most 150 (SearchLocalArtistsInvoke), computed on
     * the default dispatcher.
     */
    public final Object invoke(String query, kotlin.coroutines.Continuation<? super java.util.List<? extends app.mediadatabase.Artist>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new SearchLocalArtistsInvoke(this, query, null), continuation);
    }
}
