package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.ArtistDataSource;

public final class SearchLocalArtistsUseCase {
    public final ArtistDataSource repository;

    public SearchLocalArtistsUseCase(ArtistDataSource repository) {
        // Rejects a null repository at construction, before any use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
