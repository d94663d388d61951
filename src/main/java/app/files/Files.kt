package app.files

import java.io.File

/** Deletes this file; a failure to delete is ignored and reported only as false. */
fun File.deleteQuietly(): Boolean =
    try {
        delete()
    } catch (e: Throwable) {
        false
    }
