package app.player

import app.mediadatabase.Track

/** A screen's state for one track: the track as last updated (null until one is set). */
data class TrackState(
    @JvmField val updatedSong: Track? = null,
)
