/*
 * Gives the notification state a newly chosen track: the track, the art bitmap read from the
 * thumbnail handle and the favorite flag are swapped in, and every other field is kept.
 */
package app.notification;

import app.mediadatabase.Track;
import app.thumbnail.ThumbnailHandle;

import android.graphics.Bitmap;

public final class AlbumArtStateReducer implements nb.l_2 {
    public final Track track;
    public final ThumbnailHandle albumArtSource;
    public final boolean isFavorite;

    public AlbumArtStateReducer(final Track track, final ThumbnailHandle albumArtSource, final boolean isFavorite) {
        this.track = track;
        this.albumArtSource = albumArtSource;
        this.isFavorite = isFavorite;
    }

    @Override
    public final Object a(Object value) {
        Bitmap bitmap;
        final PlayerNotificationState playerNotificationState = (PlayerNotificationState) value;
        final ThumbnailHandle controller = this.albumArtSource;
        // With no handle the art becomes null, so the previous track's bitmap is not carried over.
        if (controller != null) {
            bitmap = controller.get();
        } else {
            bitmap = null;
        }

        // Mask 233 leaves bits 2, 4 and 16 clear, so only track, bitmap and isFavorite come from
        // the arguments, and the false values passed for the kept fields are ignored.
        return PlayerNotificationState.copy(playerNotificationState, null, this.track, bitmap, false, this.isFavorite, false, false, false, 233);
    }
}
