/*
 * Loads artwork bitmaps for tracks through a Glide request manager, which is created the first
 * time it is needed. Each load builds a request, waits for its target off the calling thread, and
 * wraps the target in a CachedBitmap handle. The handle stays tied to the request until its owner
 * calls release(). A track with no uri gets the bundled default artwork. A track whose load fails
 * or passes the 1500 ms limit also falls back to the default artwork. Any Throwable during a load
 * makes that load return null.
 */
package app.thumbnail

import A3.d_2
import A3.h_2
import E3.e_2
import K.g_2
import android.app.Application
import android.graphics.Bitmap
import com.dranovel.nomadmusix.R
import app.artwork.FileArtworkImage
import app.artwork.VersionedKey
import com.bumptech.glide.i_2
import ui.common.t0_2
import i3.l_2
import java.lang.ref.WeakReference
import r3.k_2
import r3.n_2
import yb.S_2

class TrackThumbnailManager(
    context: Application,
    val thumbnailRequestFactory: ThumbnailRequestFactory,
) {
    /**
     * Built on the first request, not at construction.
     */
    val requestManager: i_2 by lazy(RequestManagerFactory(context))

    /** Transformation applied when the caller passes none. */
    val fallbackOptions = k_2()

    suspend fun loadThumbnail(
        resId: Int,
        width: Int,
        height: Int,
        transformation: l_2<Bitmap>?,
    ): ThumbnailHandle? {
        // Declared outside try so the catch block can pass the target back to the request manager.
        // It is still null if the failure happened before assignment.
        var futureTarget: d_2<Bitmap>? = null
        try {
            // A null transformation means fallbackOptions is used.
            val options = transformation ?: fallbackOptions
            val requestBuilder: com.bumptech.glide.h_2<Bitmap> =
                requestManager
                    .c()
                    .L(resId)
                    .h(n_2.c)
                    .w(options)
                    .v()
            // The target is sized to the width and height the caller asked for.
            val target: h_2<Bitmap> = h_2<Bitmap>(width, height)
            requestBuilder.H(target, target, requestBuilder, e_2.b)
            futureTarget = target
            // Waits for the request to finish off the calling thread.
            K.n_2.e(S_2.b) { futureTarget?.get() }
            // The caller owns the handle and must call release() on it.
            return CachedBitmap(requestManager, futureTarget)
        } catch (th: Throwable) {
            requestManager.l(futureTarget)
            // A null result lets getTrackThumbnailCustomSize fall back to the default artwork.
            return null
        }
    }

    suspend fun loadThumbnailByModel(
        model: Any?,
        version: Long,
        width: Int,
        height: Int,
        transformation: l_2<Bitmap>?,
    ): ThumbnailHandle? {
        var futureTarget: d_2<Bitmap>? = null
        try {
            val options = transformation ?: fallbackOptions
            // Unlike loadThumbnail, the model is passed in and the VersionedKey carries the
            // modification time with the request.
            val requestBuilder: com.bumptech.glide.h_2<Bitmap> =
                requestManager
                    .c()
                    .M(model)
                    .u(VersionedKey(version))
                    .h(n_2.c)
                    .w(options)
            val target: h_2<Bitmap> = h_2<Bitmap>(width, height)
            requestBuilder.H(target, target, requestBuilder, e_2.b)
            futureTarget = target
            // Waits for the request to finish off the calling thread.
            K.n_2.e(S_2.b) { futureTarget?.get() }
            return CachedBitmap(requestManager, futureTarget)
        } catch (th: Throwable) {
            requestManager.l(futureTarget)
            return null
        }
    }

    suspend fun getTrackThumbnail(
        uri: android.net.Uri?,
        displayName: String?,
        lastModified: Long,
        size: ThumbnailSize,
        transformation: l_2<Bitmap>?,
    ): ThumbnailHandle? =
        getTrackThumbnailCustomSize(
            uri = uri,
            displayName = displayName,
            lastModified = lastModified,
            width = g_2.b(1, size.width).toInt(),
            height = g_2.b(1, size.height).toInt(),
            transformation = transformation,
        )

    suspend fun getTrackThumbnailCustomSize(
        uri: android.net.Uri?,
        displayName: String?,
        lastModified: Long,
        width: Int,
        height: Int,
        transformation: l_2<Bitmap>?,
    ): ThumbnailHandle? =
        if (uri == null) {
            // With no uri the default artwork loads at once, without the timeout.
            loadThumbnail(R.drawable.default_artwork, width, height, transformation)
        } else {
            // Falls back to the default artwork when loading fails or takes too long.
            t0_2.e(1500L) {
                // File artwork is used only when it is enabled and the name is non-empty. A uri
                // with a null displayName loads from the uri itself.
                val model =
                    if (thumbnailRequestFactory.isFileArtworkEnabled() && !displayName.isNullOrEmpty()) {
                        FileArtworkImage(uri, displayName)
                    } else {
                        uri
                    }
                loadThumbnailByModel(model, lastModified, width, height, transformation)
            }
                ?: loadThumbnail(R.drawable.default_artwork, width, height, transformation)
        }

    /** The art of the track at [contentUri] ([filePath] finds folder art), changed at [dateModified]. */
    suspend fun getTrackThumbnail(
        contentUri: android.net.Uri?,
        filePath: String?,
        dateModified: Long,
        size: ThumbnailSize,
        blockingCancellationSignal: Any?,
    ): ThumbnailHandle? = getTrackThumbnail(contentUri, filePath, dateModified, size, null as l_2<Bitmap>?)

    class CachedBitmap(
        requestManager: i_2,
        var bitmapFuture: d_2<Bitmap>?,
    ) : ThumbnailHandle {
        // A WeakReference, so a handle that is kept around does not keep the request manager
        // alive.
        var requestManagerRef: WeakReference<i_2>? = WeakReference(requestManager)

        // After release() this returns null.
        override fun get(): Bitmap? = bitmapFuture?.get()

        override fun release() {
            // Both fields are cleared afterwards, so a second release() does nothing because
            // requestManagerRef is null.
            requestManagerRef?.get()?.l(bitmapFuture)
            bitmapFuture = null
            requestManagerRef = null
        }
    }
}
