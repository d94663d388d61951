package melrebex;

/**
 * Why a playlist backup (MelreBex) could not be written or read: no playlists to back up, the
 * backup file unreadable or unwritable, the storage permission lost, a damaged archive, or one
 * written by a newer version.
 */
public enum MelreBexError {
    NoPlaylists,
    FileError,
    PermissionError,
    DataCorruption,
    UnsupportedVersion,
    // A failed result that carries no error.
    UnknownError
}
