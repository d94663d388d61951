/*
 * Builds the rows of the track details screen into an Epoxy controller from a DetailsState, one
 * DetailsItemModel per field, each with a fixed id, a string-resource title and a text value. The
 * p callback reads the state's track, its optional local tag and its optional file info. Tag
 * values take precedence over the track's own fields, and missing file info shows placeholders.
 * Rows appear in the order they are added, and a Track that is not a TrackItem yields only the
 * title and artist rows.
 */
package details;

import Za.o_2;
import Za.s_2;

import android.content.Context;

import artists.ArtistNames;

import com.airbnb.epoxy.ModelCollector;
import com.airbnb.epoxy.EpoxyController;
import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.ui.details.DetailsFragment;

import fileinfo.AudioFileInfo;

import formatting.Formatters;

import nb.p_2;

import app.collections2.k_2;

import rows.DetailsItemModel;

import app.tageditor2.LocalTrackTag;

import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;

public final class DetailsControllerBuilder implements p_2 {
    /**
     * Used only to get a Context for the artist and album-artist names; requireContext throws if
     * the fragment is not attached when rows are built.
     */
    public final DetailsFragment fragment;

    public DetailsControllerBuilder(DetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    /**
     * Casts its arguments to an EpoxyController and a DetailsState, so other types throw
     * ClassCastException; every return path yields s_2.a.
     */
    @Override // nb.p_2
    public final Object p(Object controllerArg, Object stateArg) {
        com.airbnb.epoxy.ModelCollector controller = (com.airbnb.epoxy.EpoxyController) controllerArg;
        DetailsState detailsState = (DetailsState) stateArg;
        DetailsFragment.Companion companion = DetailsFragment.Companion;
        k_2.e(controller, "$this$simpleController");
        k_2.e(detailsState, "state");
        Track track = detailsState.track;
        // With no track nothing is added, so the list stays empty until the state carries one.
        if (track == null) {
            return s_2.a;
        }
        DetailsItemModel titleRow = new DetailsItemModel();
        // The ids let Epoxy match rows across rebuilds, so each row in one build needs a distinct
        // id.
        titleRow.id("title");
        titleRow.title(R.string.details_title);
        titleRow.value(track.getTitle());
        controller.add(titleRow);
        DetailsItemModel artistRow = new DetailsItemModel();
        artistRow.id("artist");
        artistRow.title(R.string.details_artist);
        DetailsFragment detailsFragment = fragment;
        Context requireContext = detailsFragment.requireContext();
        k_2.d(requireContext, "requireContext(...)");
        artistRow.value(ArtistNames.trackArtist(track, requireContext));
        controller.add(artistRow);
        // Stops after title and artist for a plain Track, because every later row reads TrackItem
        // fields.
        if (!(track instanceof TrackItem)) {
            return s_2.a;
        }
        DetailsItemModel albumRow = new DetailsItemModel();
        albumRow.id("album");
        albumRow.title(R.string.details_album);
        TrackItem trackItem = (TrackItem) track;
        albumRow.value(trackItem.album);
        controller.add(albumRow);
        // The album-artist row is added only when k_2.a returns false for the artist and album
        // artist, so it can be missing while later rows are still present.
        if (!k_2.a(trackItem.artist, trackItem.albumArtist)) {
            DetailsItemModel albumArtistRow = new DetailsItemModel();
            albumArtistRow.id("albumArtist");
            albumArtistRow.title(R.string.details_album_artist);
            Context requireContext2 = detailsFragment.requireContext();
            k_2.d(requireContext2, "requireContext(...)");
            albumArtistRow.value(ArtistNames.albumArtist(requireContext2, trackItem.albumArtist));
            controller.add(albumArtistRow);
        }
        DetailsItemModel genreRow = new DetailsItemModel();
        genreRow.id("genre");
        genreRow.title(R.string.details_genre);
        // Starts as the "-" placeholder and is replaced only by a non-null disc value from the tag
        // further down.
        String discText = "-";
        LocalTrackTag localTrackTag = detailsState.tag;
        String genre;
        // The tag's genre wins; with no tag, or a null genre, the row shows "-".
        if (localTrackTag == null || (genre = localTrackTag.genre) == null) {
            genre = "-";
        }
        genreRow.value(genre);
        controller.add(genreRow);
        DetailsItemModel yearRow = new DetailsItemModel();
        yearRow.id("year");
        yearRow.title(R.string.details_year);
        String trackNumberText = null;
        String year;
        // Without a tag year, falls back to the track's numeric year, where 0 means unknown: year
        // 2004 shows "2004", year 0 shows "-".
        if (localTrackTag == null || (year = localTrackTag.year) == null) {
            int yearNumber = trackItem.year;
            if (yearNumber == 0) {
                year = null;
            } else {
                year = String.valueOf(yearNumber);
            }
            if (year == null) {
                year = "-";
            }
        }
        yearRow.value(year);
        controller.add(yearRow);
        DetailsItemModel trackRow = new DetailsItemModel();
        trackRow.id("track");
        trackRow.title(R.string.details_track);
        String trackText;
        // Without a tag track value, uses the track number modulo 1000, where 0 means none;
        // trackNumberText stays null in that case. For example, 1007 shows "7" and 2000 shows "-".
        if (localTrackTag == null || (trackText = localTrackTag.track) == null) {
            int number = trackItem.trackNumber % 1000;
            if (number != 0) {
                o_2 formatterHolder = Formatters.lazyFormatter;
                trackNumberText = String.valueOf(number % 1000);
            }
            if (trackNumberText == null) {
                trackText = "-";
            } else {
                trackText = trackNumberText;
            }
        }
        trackRow.value(trackText);
        // The track, disc, duration, file size, bitrate and sample-rate rows each get a fresh
        // DetailsRowCallbacks as spanSizeOverride; the title, artist, album, album-artist, genre,
        // year, format and file-path rows do not.
        trackRow.spanSizeOverride = new DetailsRowCallbacks();
        controller.add(trackRow);
        DetailsItemModel discRow = new DetailsItemModel();
        discRow.id("disc");
        discRow.title(R.string.details_disc);
        // The disc value comes only from the tag, and the TrackItem gives no fallback.
        if (localTrackTag != null) {
            String disc = localTrackTag.disc;
            if (disc != null) {
                discText = disc;
            }
        }
        discRow.value(discText);
        discRow.spanSizeOverride = new DetailsRowCallbacks();
        controller.add(discRow);
        DetailsItemModel durationRow = new DetailsItemModel();
        durationRow.id("duration");
        durationRow.title(R.string.details_duration);
        o_2 durationFormatter = Formatters.lazyFormatter;
        // Duration always comes from the TrackItem, never from the tag.
        durationRow.value(Formatters.formatDuration(trackItem.duration));
        durationRow.spanSizeOverride = new DetailsRowCallbacks();
        controller.add(durationRow);
        DetailsItemModel fileSizeRow = new DetailsItemModel();
        fileSizeRow.id("fileSize");
        fileSizeRow.title(R.string.details_file_size);
        // While fileInfo is null the size row shows "...", and the format, bitrate and sample-rate
        // rows show an empty string.
        AudioFileInfo fileInfo = detailsState.fileInfo;
        fileSizeRow.value(fileInfo != null ? Formatters.formatFileSize(fileInfo.size) : "...");
        fileSizeRow.spanSizeOverride = new DetailsRowCallbacks();
        controller.add(fileSizeRow);
        DetailsItemModel formatRow = new DetailsItemModel();
        formatRow.id("format");
        formatRow.title(R.string.details_format);
        formatRow.value(fileInfo != null ? fileInfo.format : "");
        controller.add(formatRow);
        DetailsItemModel bitrateRow = new DetailsItemModel();
        bitrateRow.id("bitrate");
        bitrateRow.title(R.string.details_bitrate);
        bitrateRow.value(fileInfo != null ? fileInfo.bitrate : "");
        bitrateRow.spanSizeOverride = new DetailsRowCallbacks();
        controller.add(bitrateRow);
        DetailsItemModel sampleRateRow = new DetailsItemModel();
        sampleRateRow.id("sampleRate");
        sampleRateRow.title(R.string.details_sample_rate);
        sampleRateRow.value(fileInfo != null ? fileInfo.sampleRate : "");
        sampleRateRow.spanSizeOverride = new DetailsRowCallbacks();
        controller.add(sampleRateRow);
        DetailsItemModel filePathRow = new DetailsItemModel();
        filePathRow.id("filePath");
        filePathRow.title(R.string.details_file_path);
        filePathRow.value(trackItem.filePath);
        controller.add(filePathRow);
        return s_2.a;
    }
}
