package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.AlbumDataSource;

public final class SearchLocalAlbumsUseCase {

    public final AlbumDataSource repository;

    public SearchLocalAlbumsUseCase(AlbumDataSource repository) {
        // Rejects a null repository at construction, before any use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
