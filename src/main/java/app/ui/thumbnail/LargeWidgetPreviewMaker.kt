/*
 * Renders a preview of the large album widget into a view inflated from widget_album. render picks
 * a color scheme by background type and asks TrackThumbnailManager for a thumbnail sized to the
 * view's measured width and height. For album backgrounds it derives a palette from that bitmap,
 * then applies the cover art and one text color to the title, artist, color square and control
 * buttons. The single ThumbnailHandle is shared by render and destroy: each render releases the
 * previous handle before replacing it, and destroy releases it and clears the field.
 */
package app.ui.thumbnail

import android.net.Uri
import com.dranovel.nomadmusix.R
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.thumbnail.ThumbnailHandle
import app.thumbnail.TrackThumbnailManager
import app.widget.BackgroundType
import app.widget.PaletteCache
import app.widget.WidgetRenderer
import app.widget2.TrackWidgetRenderer
import app.transform.ColorScheme

/**
 * Holds at most one thumbnail handle at a time, so destroy should be called once the preview is no
 * longer shown.
 */
class LargeWidgetPreviewMaker(
    private val trackThumbnailManager: TrackThumbnailManager
) : WidgetRenderer {

    override val layoutRes: Int
        get() = R.layout.widget_album
    
    /**
     * Handle from the last render; null before the first render, after destroy, or when the view
     * had no measured size.
     */
    private var currentThumbnail: ThumbnailHandle? = null
    /**
     * Built on first use and cast to PaletteCache; the cast throws ClassCastException if the
     * factory returns another type.
     */
    private val loader: PaletteCache by lazy { EmptyPreviewFactory().invoke() as PaletteCache }

    private val primaryPalette by lazy { WhiteColorProvider().invoke() as ColorScheme }
    private val secondaryPalette by lazy { BlackColorProvider().invoke() as ColorScheme }
    private val tertiaryPalette by lazy { TransparentColorProvider().invoke() as ColorScheme }
    
    override suspend fun render(
        view: View,
        background: BackgroundType,
        uri: Uri?,
        title: String?,
        trackId: Long
    ) {
        // Album maps to primaryPalette, Black to secondaryPalette and White to tertiaryPalette;
        // the scheme only goes into the thumbnail request, not into the text colors.
        val colorScheme = when (background) {
            BackgroundType.Album -> primaryPalette
            BackgroundType.Black -> secondaryPalette
            BackgroundType.White -> tertiaryPalette
        }

        // Get dimensions dynamically
        val width = view.measuredWidth
        // Both are 0 until the view has been through a measure pass.
        val height = view.measuredHeight

        currentThumbnail?.release()
        // A size such as 0 by 120 requests nothing, leaving the handle null so the cover falls
        // back to default_artwork.
        currentThumbnail = if (width <= 0 || height <= 0) {
            null
        } else {
            trackThumbnailManager.getTrackThumbnailCustomSize(uri, title, trackId, width, height, colorScheme)
        }
        
        // Null either when no handle was requested or when the handle yields no bitmap; both cases
        // take the same fallback paths below.
        val thumbnailBitmap = currentThumbnail?.get()
        
        // Palette from the thumbnail, only used for album backgrounds
        val palette = if (thumbnailBitmap != null && background == BackgroundType.Album) {
            // The palette is looked up with the Pair of uri and title as key, together with the
            // bitmap.
            loader.getPalette(uri to title, thumbnailBitmap)
        } else {
            null
        }
        
        // The palette is null for White and Black backgrounds, or when no bitmap was loaded.
        val baseColors = TrackWidgetRenderer.WidgetHelpers.pickBackground(background, palette)

        // From here background no longer names the parameter but the text color from
        // pickBackground, which tints the text and every icon below.
        val background = baseColors.textColor
        
        // Set Album Art
        val coverArtView = view.findViewById<ImageView>(R.id.cover_art)
        if (thumbnailBitmap != null) {
            coverArtView.setImageBitmap(thumbnailBitmap)
        } else {
            coverArtView.setImageResource(R.drawable.default_artwork)
        }
        
        // Set Text
        val titleView = view.findViewById<TextView>(R.id.song_title)
        val artistView = view.findViewById<TextView>(R.id.artist_name)
        titleView.setTextColor(background)
        artistView.setTextColor(background)
        
        // Tint icons with the text color
        val colorSquare = view.findViewById<ImageView>(R.id.color_square)
        val previousButton = view.findViewById<ImageButton>(R.id.previous_button)
        val playPauseButton = view.findViewById<ImageButton>(R.id.play_pause_button)
        val nextButton = view.findViewById<ImageButton>(R.id.next_button)
        val repeatButton = view.findViewById<ImageButton>(R.id.repeat_button)
        val shuffleButton = view.findViewById<ImageButton>(R.id.shuffle_button)
        val favoriteButton = view.findViewById<ImageButton>(R.id.favorite_button)
        val artistButton = view.findViewById<ImageButton>(R.id.singer_button)

        // The color square gets the same filter as the seven buttons.
        listOf(colorSquare, previousButton, playPauseButton, nextButton, repeatButton, shuffleButton, favoriteButton, artistButton).forEach {
            it.setColorFilter(background)
        }
    }

    /**
     * Calling this twice is harmless, since the field is already null the second time.
     */
    override fun destroy() {
        currentThumbnail?.release()
        currentThumbnail = null
    }

    /** render, under the name its continuation (LargeWidgetUpdateContinuation) calls. */
    suspend fun updatePreview(view: View, background: BackgroundType, uri: Uri?, title: String?, trackId: Long) =
        render(view, background, uri, title, trackId)
}
