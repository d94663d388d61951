package com.dranovel.nomadmusix.ui.details

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.mediadatabase.MediaDatabase
import app.mediadatabase.TrackItem
import artists.ArtistNames
import com.airbnb.mvrx.Mavericks
import com.dranovel.nomadmusix.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

/**
 * The details screen of one track (its id in [Arguments]): title, artist, album, album artist,
 * genre, year, track number, duration and file path, read from the media database.
 */
class DetailsFragment : Fragment() {

    /** The track whose details are shown. */
    open class Arguments(@JvmField val trackId: Long) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(trackId)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Arguments> {
                override fun createFromParcel(source: Parcel) = Arguments(source.readLong())
                override fun newArray(size: Int) = arrayOfNulls<Arguments>(size)
            }
        }
    }

    /** [Arguments] under the name some callers build them by. */
    class Args(trackId: Long) : Arguments(trackId)

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        val trackId = requireArguments().getParcelable<Arguments>(Mavericks.KEY_ARG)?.trackId
        if (trackId != null) {
            val mediaDatabase = get<MediaDatabase>()
            viewLifecycleOwner.lifecycleScope.launch {
                val track = mediaDatabase.getTrack(trackId) ?: return@launch
                addRow(rows, R.string.details_title, track.title)
                addRow(rows, R.string.details_artist, ArtistNames.trackArtist(track, requireContext()))
                addRow(rows, R.string.details_album, track.albumName)
                if (track is TrackItem) {
                    if (track.artist != track.albumArtist) {
                        addRow(rows, R.string.details_album_artist, ArtistNames.albumArtist(requireContext(), track.albumArtist))
                    }
                    addRow(rows, R.string.details_genre, track.genre.ifEmpty { "-" })
                    addRow(rows, R.string.details_year, if (track.year == 0) "-" else track.year.toString())
                    addRow(rows, R.string.details_track, (track.trackNumber % 1000).let { if (it == 0) "-" else it.toString() })
                }
                addRow(rows, R.string.details_duration, DateUtils.formatElapsedTime(track.durationMs / 1000L))
                if (track is TrackItem) addRow(rows, R.string.details_file_path, track.filePath)
            }
        }
        return ScrollView(requireContext()).apply { addView(rows) }
    }

    private fun addRow(rows: LinearLayout, title: Int, value: String?) {
        rows.addView(TextView(requireContext()).apply { setText(title) })
        rows.addView(TextView(requireContext()).apply { text = value ?: "-" })
    }
}
