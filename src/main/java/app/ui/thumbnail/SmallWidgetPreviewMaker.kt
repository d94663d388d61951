/*
 * Renders a preview of the small widget into a view inflated from widget_notification. Each render
 * requests two notification-size thumbnails from TrackThumbnailManager. One, without a color
 * scheme, is always requested for the quality badge. The other, with the lazily built scheme, is
 * requested only for album backgrounds and serves as the cover. The cover bitmap yields a palette,
 * and RemoteWidgetRenderer.Helpers.colorsFor turns it into colors. The text color goes to the
 * title, artist and seven buttons, while the color square gets the adjusted text color. Both
 * handles belong to the instance: render releases each before replacing it, and destroy releases
 * both and clears the fields.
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
import app.widget2.RemoteWidgetRenderer
import app.transform.ColorScheme

class SmallWidgetPreviewMaker(
    private val trackThumbnailManager: TrackThumbnailManager
) : WidgetRenderer {

    override val layoutRes: Int
        get() = R.layout.widget_notification

    /**
     * Cover handle from the last render; null before the first render, after destroy, or for
     * non-Album backgrounds.
     */
    private var thumbnail: ThumbnailHandle? = null
    /**
     * Badge handle, replaced on every render whatever the background.
     */
    private var secondaryThumbnail: ThumbnailHandle? = null
    /**
     * Cast on first use; it throws ClassCastException if the provider returns another type.
     */
    private val palette: PaletteCache by lazy { SearchAdLoadProvider(0).invoke() as PaletteCache }
    /**
     * Scheme passed only with the cover request.
     */
    private val loader by lazy { WidgetSpecProvider().invoke() as ColorScheme }

    override suspend fun render(
        view: View,
        background: BackgroundType,
        uri: Uri?,
        title: String?,
        trackId: Long
    ) {
        secondaryThumbnail?.release()
        // The null scheme argument separates this badge request from the cover request below,
        // which passes loader.
        secondaryThumbnail = trackThumbnailManager.getTrackThumbnail(uri, title, trackId, ThumbnailSize.Notification, null)
        thumbnail?.release()
        // For White and Black backgrounds the handle stays null. Then no palette is computed
        // and the cover falls back to default_artwork.
        thumbnail = when (background) {
            BackgroundType.Album -> trackThumbnailManager.getTrackThumbnail(uri, title, trackId, ThumbnailSize.Notification, loader)
            else -> null
        }

        // Also null if an Album handle was returned but yields no bitmap, which leads to
        // default_artwork_light below.
        val thumbnailBitmap =  thumbnail?.get()

        // Compute palette from the thumbnail itself.
        val palette = if (thumbnailBitmap != null) palette.getPalette(uri to title, thumbnailBitmap) else null

        // The palette argument is the local just computed, so the helper receives null for Black,
        // White, or an Album without a bitmap.
        val baseColors = RemoteWidgetRenderer.Helpers.colorsFor(background, palette)

        // Set Album Art
        val coverArtView = view.findViewById<ImageView>(R.id.cover_art)
        // For Black and White this branch is always taken, because no cover was requested.
        if (thumbnailBitmap == null) {
            when (background) {
                BackgroundType.Album -> coverArtView.setImageResource(R.drawable.default_artwork_light)
                else -> coverArtView.setImageResource(R.drawable.default_artwork)
            }
        } else {
            coverArtView.setImageBitmap(thumbnailBitmap)
        }

        val qualityBadgeView = view.findViewById<ImageView>(R.id.quality_badge)
        // Null here shows default_quality2 instead of a badge image.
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
        
        // Tint icons; the color square uses the adjusted text color
        val colorSquare = view.findViewById<ImageView>(R.id.color_square)
        val previousButton = view.findViewById<ImageButton>(R.id.previous_button)
        val playPauseButton = view.findViewById<ImageButton>(R.id.play_pause_button)
        val nextButton = view.findViewById<ImageButton>(R.id.next_button)
        val repeatButton = view.findViewById<ImageButton>(R.id.repeat_button)
        val shuffleButton = view.findViewById<ImageButton>(R.id.shuffle_button)
        val favoriteButton = view.findViewById<ImageButton>(R.id.favorite_button)
        val artistButton = view.findViewById<ImageButton>(R.id.singer_button)

        // The adjustedTextColor from the helper is used only for the color square, not for the
        // buttons or the text.
        colorSquare.setColorFilter(baseColors.adjustedTextColor)

        listOf(previousButton, playPauseButton, nextButton, repeatButton, shuffleButton, favoriteButton, artistButton).forEach {
            it.setColorFilter(textColor)
        }
    }

    /**
     * Safe to call more than once: the second call finds both fields null.
     */
    override fun destroy() {
        secondaryThumbnail?.release()
        secondaryThumbnail = null
        thumbnail?.release()
        thumbnail = null
    }

    /** render, under the name its continuation (SmallWidgetUpdateContinuation) calls. */
    suspend fun updatePreview(view: View, background: BackgroundType, uri: Uri?, title: String?, trackId: Long) =
        render(view, background, uri, title, trackId)
}
