package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.AlbumRepository;

public final class SearchLocalGenresUseCase {

    public final AlbumRepository repository;

    public SearchLocalGenresUseCase(AlbumRepository repository) {
        // Rejects a null repository at construction, before any use.
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
