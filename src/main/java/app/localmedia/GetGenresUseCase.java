/*
 * Holds a media repository, checked against null on construction; the class has no other member.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.MediaRepository;

public final class GetGenresUseCase {

    public final MediaRepository repository;

    public GetGenresUseCase(MediaRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

}
