package app.lyricssave

/** Why the lyrics editor could not save: CoverFile when there is no local track file to write. */
sealed class LyricsSaveError {
    object CoverFile : LyricsSaveError()
}
