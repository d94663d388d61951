/*
 * Searches the genres held by an album repository for a query string; SearchLocalGenresInvoke
 * reads the repository field directly.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.AlbumRepository;

public final class SearchLocalGenresUseCase {

    public final AlbumRepository repository;

    public SearchLocalGenresUseCase(AlbumRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * The genres matching query, best first, at most 150 (SearchLocalGenresInvoke), computed on
     * the default dispatcher.
     */
    public final Object invoke(String query, kotlin.coroutines.Continuation<? super java.util.List<? extends app.mediadatabase.GenreItem>> continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getDefault(), new SearchLocalGenresInvoke(this, query, null), continuation);
    }
}
