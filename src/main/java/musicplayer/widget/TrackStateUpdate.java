/*
 * Maps a track, or null, onto the track fields of a widget state: id, title, artist text, album
 * art, file path and duration. A null track sets every one of these to null. Artist text is
 * formatted with the updater's service.
 */
package musicplayer.widget;

import android.net.Uri;

import app.collections2.Intrinsics;
import app.format.TrackFormatter;
import kotlin.jvm.functions.Function1;
import app.mediadatabase.TrackItem;
import app.mediadatabase.Track;
import app.widget.WidgetState;

public final class TrackStateUpdate implements Function1 {
    public final Track track;
    public final WidgetUpdater updater;

    public TrackStateUpdate(Track track, WidgetUpdater widgetUpdater) {
        this.track = track;
        this.updater = widgetUpdater;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetState setState = (WidgetState) obj;
        Intrinsics.checkNotNullParameter(setState, "$this$setState");
        Track track = this.track;
        Long duration = null;
        Long trackId = track != null ? Long.valueOf(track.getId()) : null;
        String title = track != null ? track.getTitle() : null;
        String artist = track != null ? TrackFormatter.artistText(track, this.updater.service) : null;
        Uri albumArtUri = track != null ? track.getAlbumArtUri() : null;
        // Only a TrackItem has a file path; any other Track leaves filePath null.
        TrackItem localTrack = track instanceof TrackItem ? (TrackItem) track : null;
        String filePath = localTrack != null ? localTrack.filePath : null;
        if (track != null) {
            duration = Long.valueOf(track.getDuration());
        }
        // As in setPlaying (1022) and updateRepeatShuffle (255), set bits in the mask mark
        // positions whose passed value is not used: 769 is 512 + 256 + 1, so bits 0, 8 and 9 keep
        // play state, shuffle and repeat mode, while bit 1 is clear, so the favorite flag takes
        // the false passed here.
        return WidgetState.copy(setState, false, false, trackId, title, artist, albumArtUri, filePath, duration, false, null, 769);
    }
}
