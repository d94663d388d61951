/*
 * Holds the media database, checked against null on construction; the class has no member besides
 * that field.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.MediaDatabase;

public final class GetPlaylistsUseCase {

    public final MediaDatabase mediaDatabase;

    public GetPlaylistsUseCase(MediaDatabase mediaDatabase) {
        Intrinsics.checkNotNullParameter(mediaDatabase, "mediaDatabase");
        this.mediaDatabase = mediaDatabase;
    }

}
