/*
 * Builds the widget's current state from stored preferences once and keeps it in memory. getState
 * reads each value through its delegate on WidgetStatePref, using the matching slot of
 * delegatedProperties. It turns the raw stored forms into WidgetState fields and caches the result
 * in cachedState.
 */
package app.widget;

import android.net.Uri;

import com.dranovel.nomadmusix.musicplayer.MusicPlayerTypes;
import com.dranovel.nomadmusix.widget.WidgetStatePref;

public final class WidgetStateStore {
    public WidgetState cachedState;
    public final WidgetStatePref pref;

    public WidgetStateStore(WidgetStatePref widgetStatePref) {
        this.pref = widgetStatePref;
    }

    public final WidgetState getState() {
        WidgetState widgetState = this.cachedState;
        // While cachedState is non-null the preferences are not read again, so later changes to
        // them stay unseen until cachedState is reset.
        if (widgetState == null) {
            WidgetStatePref pref = this.pref;
            Y3.a_2 trackRefIdDelegate = pref.trackRefIdDelegate;
            ub.g_2<Object>[] properties = WidgetStatePref.delegatedProperties;
            // Slots: 0 isPlaying, 1 isFavorite, 2 trackRefId, 3 title, 4 artist, 5 artwork URI, 6
            // file path, 7 update time, 8 shuffle, 9 repeat mode; the reads do not follow slot
            // order.
            long storedTrackRefId = ((Number) trackRefIdDelegate.d(pref, properties[2])).longValue();
            boolean isPlaying = (Boolean) pref.isPlayingDelegate.d(pref, properties[0]);
            boolean isFavorite = (Boolean) pref.isFavoriteDelegate.d(pref, properties[1]);
            // a negative stored id means no track
            Long trackRefId = storedTrackRefId >= 0L ? Long.valueOf(storedTrackRefId) : null;
            String title = (String) pref.titleDelegate.d(pref, properties[3]);
            String artist = (String) pref.artistDelegate.d(pref, properties[4]);
            String albumArtUriString = (String) pref.albumArtUriDelegate.d(pref, properties[5]);
            // The URI is stored as a string, and a stored null stays null instead of being parsed.
            Uri albumArtUri = albumArtUriString != null ? Uri.parse(albumArtUriString) : null;
            String trackFilePath = (String) pref.trackFilePathDelegate.d(pref, properties[6]);
            // Unlike trackRefId, the update time has no sentinel value, so it is never null here.
            Long trackUpdatedAt = ((Number) pref.trackUpdatedAtDelegate.d(pref, properties[7])).longValue();
            boolean shuffle = (Boolean) pref.shuffleDelegate.d(pref, properties[8]);
            int repeatModeId = ((Number) pref.repeatModeDelegate.d(pref, properties[9])).intValue();
            // -1 is disabled, 1 is one track, anything else repeats all
            MusicPlayerTypes.RepeatMode repeatMode = MusicPlayerTypes.RepeatMode.Disabled;
            if (repeatModeId != -1) {
                repeatMode = MusicPlayerTypes.RepeatMode.OneTrack;
                if (repeatModeId != 1) {
                    repeatMode = MusicPlayerTypes.RepeatMode.All;
                }
            }
            widgetState = new WidgetState(isPlaying, isFavorite, trackRefId, title, artist, albumArtUri, trackFilePath, trackUpdatedAt, shuffle, repeatMode);
            this.cachedState = widgetState;
        }
        return widgetState;
    }
}
