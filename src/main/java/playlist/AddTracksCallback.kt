package playlist

/** Hears that the add-tracks screen's picked tracks were added (AddSelectedTracksContinuation). */
fun interface AddTracksCallback {
    fun onComplete()
}
