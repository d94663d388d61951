package playback;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

/** ExoPlayer's MediaItem under the name the cutter's result screen builds it by (fromUri). */
public final class MediaEntry {
    public final MediaItem item;

    private MediaEntry(MediaItem item) {
        this.item = item;
    }

    public static MediaEntry fromUri(Uri uri) {
        return new MediaEntry(MediaItem.fromUri(uri));
    }
}
