/*
 * Wraps an album repository, which must not be null, and returns its genre state flow from invoke
 * as a Result holding a genre list or an error.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.AlbumRepository;

public final class GetAlbumsUseCase {

    public final AlbumRepository repository;

    public GetAlbumsUseCase(AlbumRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** The library's genres, live (the repository's state). */
    public final kotlinx.coroutines.flow.StateFlow<app.result.Result<java.util.List<app.mediadatabase.GenreItem>, Throwable>> invoke() {
        return repository.genres;
    }
}
