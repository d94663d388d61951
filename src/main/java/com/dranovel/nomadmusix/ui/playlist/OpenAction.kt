package com.dranovel.nomadmusix.ui.playlist

import app.playback.TrackListRepository

/** What a tap on a playlist's track does with the playlist's tracks. */
enum class OpenAction(@JvmField val type: TrackListRepository) {
    Play(TrackListRepository.PlayAll),
}
