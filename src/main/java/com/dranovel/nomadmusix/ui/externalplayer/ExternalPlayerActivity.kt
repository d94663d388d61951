package com.dranovel.nomadmusix.ui.externalplayer

import android.content.ContentResolver
import android.content.ContentUris
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import app.externalplayer.ExternalSource
import app.locale.LocaleAwareActivity
import app.mediadatabase.Track
import app.playback.PlaybackController
import app.queue.PlayingQueueLoadResult
import org.koin.android.ext.android.get

/**
 * "Open with": an audio file another app views (ACTION_VIEW) plays in the small player dialog
 * (ExternalPlayerDialogFragment) over that app; the activity shows nothing else and ends with the
 * dialog. openTrack hands the file's library track over to the app's own player.
 */
class ExternalPlayerActivity : LocaleAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            ExternalPlayerDialogFragment().show(supportFragmentManager, "externalPlayer")
        }
    }

    /**
     * The audio the intent views: a file by its path, a media store track by its id (with the title
     * and artist the store gives), any other content by its uri; null when the intent names none.
     */
    val source: ExternalSource?
        get() = intent?.data?.let { sourceOf(it) }

    private fun sourceOf(uri: Uri): ExternalSource {
        val path = uri.path
        if (uri.scheme == ContentResolver.SCHEME_FILE && path != null) {
            return ExternalSource.FilePathSource(path)
        }
        if (uri.authority == MediaStore.AUTHORITY) {
            val columns = arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST)
            contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    return ExternalSource.MediaStoreSource(
                        ContentUris.parseId(uri), uri, cursor.getString(1).orEmpty(), cursor.getString(2).orEmpty(),
                    )
                }
            }
        }
        return ExternalSource.UriSource(uri)
    }

    /** Plays [track] in the app's player from [position] (ms), playing on when [autoPlay]. */
    fun openTrack(track: Track, autoPlay: Boolean, position: Long) {
        val queue = PlayingQueueLoadResult(0)
        queue.appendTracks(listOf(track))
        get<PlaybackController>().openWithQueue(queue, 0, autoPlay, position)
    }
}
