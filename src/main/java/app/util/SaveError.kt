package app.util

/**
 * Why writing a track's file failed: DiskSpace when its copy could not be made in the cache (as
 * when the storage is full), UnknownError for any other failure of the edit or the write-back.
 */
sealed class SaveError {
    object DiskSpace : SaveError()

    object UnknownError : SaveError()
}
