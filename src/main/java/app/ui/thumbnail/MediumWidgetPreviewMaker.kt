/*
 * Renders a compact widget preview into a view inflated from widget_compact_preview. Each render
 * requests two notification-size thumbnails from TrackThumbnailManager. One, with no color scheme,
 * is always requested for the quality badge. The other, with the lazily built scheme, is requested
 * only for album backgrounds and serves as the cover art. A palette is derived from the cover
 * bitmap and turned into colors by RemoteWidgetRendererCompact.Helpers.colorsFor. The text color
 * is then applied to the title, artist and seven control buttons. The instance owns both handles:
 * render releases each before replacing it, and destroy releases both.
 */
package app.ui.thumbnail

import android.net.Uri
import com.dranovel.nomadmusix.R
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.thumbnail.ThumbnailHandle
import app.thumbnail.ThumbnailSize
import app.thumbnail.TrackThumbnailManager
import app.widget.BackgroundType
import app.widget.PaletteCache
import app.widget.WidgetRenderer
import app.widget2.RemoteWidgetRendererCompact
import app.transform.ColorScheme

class MediumWidgetPreviewMaker(
    private val trackThumbnailManager: TrackThumbnailManager
) : WidgetRenderer {

    override val layoutRes: Int
        get() = R.layout.widget_compact_preview

    /**
     * Cast on first use; it throws ClassCastException if the provider returns something other than
     * a PaletteCache.
     */
    private val palette: PaletteCache by lazy { SearchAdCheckProvider(0).invoke() as PaletteCache }
    /**
     * Color scheme passed only with the album cover request, never with the badge request.
     */
    private val loader by lazy { WidgetSpecProviderAlt().invoke() as ColorScheme }
    private var thumbnail: ThumbnailHandle? = null
    private var secondaryThumbnail: ThumbnailHandle? = null

    override suspend fun render(
        view: View,
        background: BackgroundType,
        uri: Uri?,
        title: String?,
        trackId: Long
    ) {
        // Requested for every background type, so the badge can show an image even when the cover
        // uses a default drawable.
        secondaryThumbnail?.release()
        secondaryThumbnail = trackThumbnailManager.getTrackThumbnail(uri, title, trackId, ThumbnailSize.Notification, null)
        thumbnail?.release()
        // For Black and White no cover is requested, so thumbnailBitmap is null and no palette is
        // computed.
        thumbnail = when (background) {
            BackgroundType.Album -> trackThumbnailManager.getTrackThumbnail(uri, title, trackId, ThumbnailSize.Notification, loader)
            else -> null
        }

        val thumbnailBitmap = thumbnail?.get()

        // Compute palette from the thumbnail itself.
        val palette = if (thumbnailBitmap != null) palette.getPalette(uri to title, thumbnailBitmap) else null

        // The palette passed here is the local computed above, which is null whenever there was no
        // cover bitmap.
        val baseColors = RemoteWidgetRendererCompact.Helpers.colorsFor(background, palette)

        // Set Album Art
        val coverArtView = view.findViewById<ImageView>(R.id.cover_art)
        // For non-Album backgrounds this branch is always taken, giving default_artwork; Album
        // without a bitmap gets default_artwork_light.
        if (thumbnailBitmap == null) {
            when (background) {
                BackgroundType.Album -> coverArtView.setImageResource(R.drawable.default_artwork_light)
                else -> coverArtView.setImageResource(R.drawable.default_artwork)
            }
        } else {
            coverArtView.setImageBitmap(thumbnailBitmap)
        }

        val qualityBadgeView = view.findViewById<ImageView>(R.id.quality_badge)
        // A missing handle or a null bitmap falls back to default_quality2.
        val qualityBitmap = secondaryThumbnail?.get()

        if (qualityBitmap != null) {
            qualityBadgeView.setImageBitmap(qualityBitmap)
        } else {
            qualityBadgeView.setImageResource(R.drawable.default_quality2)
        }

        // Set Text
        val titleView = view.findViewById<TextView>(R.id.song_title)
        val artistView = view.findViewById<TextView>(R.id.artist_name)

        val textColor = baseColors.textColor

        // Apply All The Colors
        titleView.setTextColor(textColor)
        artistView.setTextColor(textColor)

        val previousButton = view.findViewById<ImageButton>(R.id.previous_button)
        val playPauseButton = view.findViewById<ImageButton>(R.id.play_pause_button)
        val nextButton = view.findViewById<ImageButton>(R.id.next_button)
        val repeatButton = view.findViewById<ImageButton>(R.id.repeat_button)
        val shuffleButton = view.findViewById<ImageButton>(R.id.shuffle_button)
        val favoriteButton = view.findViewById<ImageButton>(R.id.favorite_button)
        val artistButton = view.findViewById<ImageButton>(R.id.singer_button)

        // All seven buttons get the same text color filter; this layout has no color square to
        // tint.
        listOf(previousButton, playPauseButton, nextButton, repeatButton, shuffleButton, favoriteButton, artistButton).forEach {
            it.setColorFilter(textColor)
        }
    }

    /**
     * Releases the badge handle and then the cover handle; a repeated call finds both fields null
     * and does nothing.
     */
    override fun destroy() {
        secondaryThumbnail?.release()
        secondaryThumbnail = null
        thumbnail?.release()
        thumbnail = null
    }

    /** render, under the name its continuation (MediumWidgetUpdateContinuation) calls. */
    suspend fun updatePreview(view: View, background: BackgroundType, uri: Uri?, title: String?, trackId: Long) =
        render(view, background, uri, title, trackId)
}
