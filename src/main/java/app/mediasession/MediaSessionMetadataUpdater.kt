/*
 * Builds media-session metadata for a track and publishes it: title, artist, album, an album-art
 * URI, on some setups an album-art bitmap, and the duration. A null track publishes empty
 * metadata. A bitmap handle, when one is taken, is held until setMetadata has run and is then
 * released.
 */
package app.mediasession

import android.app.Application
import android.net.Uri
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.util.Base64
import app.format.artistOf
import app.mediadatabase.Track
import app.mediadatabase.TrackItem
import app.settings2.AppPrefs
import app.thumbnail.ThumbnailHandle
import app.thumbnail.ThumbnailSize
import app.thumbnail.TrackThumbnailManager

class MediaSessionMetadataUpdater(
    private val context: Application,
    private val appSettings: AppPrefs,
    private val trackThumbnailManager: TrackThumbnailManager
) {
    suspend fun updateMetadata(
        mediaSession: MediaSessionCompat,
        track: Track?
    ) {
        val builder = MediaMetadataCompat.Builder()

        // AppConstants' device checks that turned album art off (lazyFirst everywhere, lazySecond
        // from API 35 on) wait in unbuilt/ with AppConstants; until then the art is published.
        val shouldLoadAlbumArt = true

        var thumbnail: ThumbnailHandle? = null
        if (track != null) {
            builder
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.title())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.artistOf(context))
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, track.album())

            // Only TrackItem exposes a file path; other Track types get null, which sends the art
            // URI choice to the plain content uri.
            val filePath = (track as? TrackItem)?.filePath

            val albumThumbnailUrisUri: Uri? =
                if (appSettings.improveAlbumCover.value && filePath != null && filePath.isNotEmpty()) {
                    // Any exception while building the encoded URI gives a null art URI instead of
                    // failing the whole update.
                    runCatching {
                        val originContentUri = (track as TrackItem).contentUri().toString()
                        // The thumbnail provider gets the file path and the original content uri encoded in its uri
                        val encoded = runCatching {
                            // URL_SAFE, NO_WRAP and NO_PADDING keep the encoded path and content
                            // uri usable as a single URI path segment.
                            Base64.encodeToString(
                                "$filePath///*\$%//$originContentUri".toByteArray(Charsets.UTF_8),
                                Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING,
                            )
                        }.getOrNull()
                        Uri.parse("content://com.dranovel.nomadmusix.thumbnail/$encoded")
                    }.getOrNull()
                }
                else {
                    track.contentUri()
                }

            val sdkInt = Build.VERSION.SDK_INT

            if (shouldLoadAlbumArt) {
                builder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, albumThumbnailUrisUri?.toString())
            }

            // With shouldLoadAlbumArt true, a bitmap is fetched only below API 30 and only when
            // lockscreenAlbumCover is on. For example, API 29 with the setting on loads one, while
            // API 30, or the setting off, does not.
            if (!((sdkInt >= 30 || !appSettings.lockscreenAlbumCover.value) && shouldLoadAlbumArt)) {
                val albumThumbnailSize = when {
                    sdkInt >= 33 -> ThumbnailSize.MetadataHigh
                    else -> ThumbnailSize.Metadata
                }

                // The handle is kept in the outer variable so it can be released after the
                // metadata is published.
                thumbnail = trackThumbnailManager.getTrackThumbnail(
                    contentUri = track.contentUri(),
                    filePath = filePath,
                    dateModified = track.dateModified(),
                    size = albumThumbnailSize,
                    blockingCancellationSignal = null,
                )

                thumbnail?.let {
                    builder.putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, it.get())
                }
            }

            // A zero or negative duration leaves the key unset rather than publishing it.
            track.durationMs().takeIf { it > 0L }?.let {
                builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it)
            }
        }

        val metadata = builder.build()
        mediaSession.setMetadata(metadata)

        // Released only after setMetadata so the bitmap stays valid while the metadata is built
        // and published. It is null when no bitmap was loaded.
        thumbnail?.release()
    }
}
