/*
 * Renders the small track widget for each widget id. Each render builds a new RemoteViews, fetches
 * a thumbnail sized to the widget and picks colors from the style's background type. It then sets
 * the text, icons and click intents from the shared WidgetState. updateWidgets walks the map in
 * its iteration order and awaits each updateWidget before starting the next. Each of the three
 * palettes is built at most once per renderer. The companion's PaletteCache holder is shared by
 * all renderers.
 */
package app.widget2

import com.bumptech.glide.load.resource.bitmap.CenterCrop as BitmapCropTransformation
import app.transform.ColorScheme as ThemeExtractor
import app.modules.PlaybackAction
import app.thumbnail.TrackThumbnailManager
import app.util.ThemeExtractor as ColorUtils
import app.util.MediaPermissions
import app.widget.BackgroundType
import app.widget.PaletteCache
import app.widget.Widget2Renderer
import app.widget.WidgetState
import app.widget.WidgetStyle
import app.widgetimage.WidgetImageTransformation
import app.widgetsize.ThumbnailSizes
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.PlaybackMode as MusicPlayer
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureActivity
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.Size
import android.view.View
import android.widget.RemoteViews
import java.util.LinkedHashMap

class TrackWidgetRenderer(
    val trackThumbnailManager: TrackThumbnailManager,
) : Widget2Renderer {

    /**
     * One palette per background type, built on first use; updateWidget chooses among them by
     * style.backgroundType.
     */
    val primaryPalette = lazy { WidgetHelpers.createPalette(Color.WHITE) }
    val secondaryPalette = lazy { WidgetHelpers.createPalette(Color.BLACK) }
    val tertiaryPalette = lazy { WidgetHelpers.createPalette(Color.TRANSPARENT) }

    override suspend fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgets: LinkedHashMap<Int, WidgetStyle>,
        state: WidgetState,
    ) {
        // LinkedHashMap keeps insertion order, so widgets are redrawn in the order they were
        // added.
        widgets.forEach { (widgetId, style) ->
            updateWidget(context, appWidgetManager, widgetId, style, state)
        }
    }

    /**
     * Helpers shared by all renderer instances.
     */
    companion object WidgetHelpers {
        @JvmField val themeColorsLazy: Za.o_2<PaletteCache> = Za.g_2.e { PaletteCache() }

        /**
         * Returns the cache that updateWidget uses to get artwork colors for the Album background.
         */
        fun getThemeColors(): PaletteCache = themeColorsLazy.value

        /**
         * Wraps a Glide CenterCrop and a WidgetImageTransformation built from the given color; the
         * result is passed to the thumbnail request as its palette.
         */
        fun createPalette(i: Int) = ThemeExtractor(BitmapCropTransformation(), WidgetImageTransformation(i))

        /**
         * White is always black with white; Black is always white with black. Album uses the
         * artwork colors and falls back to White's colors when there are none.
         */
        fun pickBackground(
            backgroundType: BackgroundType,
            current: ColorUtils.ThemeColors?,
        ): ColorUtils.ThemeColors = when (backgroundType) {
            BackgroundType.White -> ColorUtils.ThemeColors(Color.BLACK, Color.BLACK, Color.WHITE)
            BackgroundType.Album -> current ?: ColorUtils.ThemeColors(Color.BLACK, Color.BLACK, Color.WHITE)
            BackgroundType.Black -> ColorUtils.ThemeColors(Color.WHITE, Color.WHITE, Color.BLACK)
        }
    }

    /**
     * Draws one widget and pushes it to the AppWidgetManager. The thumbnail handle is released in
     * the finally block even if a later step throws.
     */
    suspend fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        style: WidgetStyle,
        state: WidgetState,
    ) {
        // A new RemoteViews on every call, so every view property the widget needs is set below
        // rather than carried over.
        val widgetLayout = RemoteViews(context.packageName, R.layout.widget2_small)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

        // Landscape uses max width with min height, and portrait uses min width with max height,
        // matching the widget's shape in each orientation.
        val widgetSize = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Size(
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH),
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT),
            )
        } else {
            Size(
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH),
                options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT),
            )
        }

        // Both sizes of the computed pair must exceed 1 for a thumbnail to be requested at all.
        val (width, height) = ThumbnailSizes.compute(widgetSize.width, widgetSize.height)

        val palette = when (style.backgroundType) {
            BackgroundType.White -> primaryPalette.value
            BackgroundType.Black -> secondaryPalette.value
            BackgroundType.Album -> tertiaryPalette.value
        }

        // For example, a computed width of 1 skips the request, so the bitmap is null and the
        // fallback drawable is shown.
        val thumbnailHandle = if (width > 1 && height > 1) {
            trackThumbnailManager.getTrackThumbnailCustomSize(
                state.albumArtUri,
                state.trackFilePath,
                state.trackUpdatedAt ?: 0L,
                width,
                height,
                palette,
            )
        } else null

        // Everything that uses the thumbnail sits inside try, so release in finally always pairs
        // with the request above.
        try {
        val bitmap = thumbnailHandle?.get()

        // Only the album background takes its colors from the artwork
        val albumColors = if (bitmap != null && style.backgroundType == BackgroundType.Album) {
            // Cache key is the artwork URI together with the file path, so two tracks sharing one
            // URI but with different paths get separate entries.
            getThemeColors().getPalette(Pair(state.albumArtUri, state.trackFilePath), bitmap)
        } else null

        // Album with no bitmap, or with no colors from the cache, gets the White colors.
        val themeColors = WidgetHelpers.pickBackground(style.backgroundType, albumColors)

        if (bitmap != null) {
            widgetLayout.setImageViewBitmap(R.id.backgroundImage, bitmap)
        } else {
            widgetLayout.setImageViewResource(R.id.backgroundImage, R.drawable.background_cover2_fallback)
        }
        // setImageAlpha takes 0 to 255, the style's opacity (its transparency percent turned to alpha).
        widgetLayout.setInt(R.id.backgroundImage, "setImageAlpha", style.opacity)

        // Launch intent for this app; request code 0 and the immutable flag come from
        // MediaPermissions.
        val openAppIntent = PendingIntent.getActivity(
            context,
            0,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            MediaPermissions.pendingIntentFlagImmutable,
        )

        // Tapping the widget body or the artwork both open the app.
        widgetLayout.setOnClickPendingIntent(R.id.widgetLayout, openAppIntent)
        widgetLayout.setOnClickPendingIntent(R.id.artworkLayout, openAppIntent)

        val isPlaying = state.isPlaying
        // With a null title, a playing track shows an empty title, while a stopped player shows
        // the no-active-track text.
        val trackTitle = if (isPlaying) state.title ?: "" else state.title ?: context.getString(R.string.player_noActiveTrack)
        widgetLayout.setTextViewText(R.id.trackTitle, trackTitle)
        widgetLayout.setTextViewText(R.id.trackArtist, state.artist ?: "")

        // The button offers the opposite of the current state: Pause while playing, Play
        // otherwise.
        val playPauseIntent = if (isPlaying) {
            PlaybackAction.Pause.buildPendingIntent(context, null)
        } else {
            PlaybackAction.Play.buildPendingIntent(context, null)
        }

        // A null trackRefId means there is no track. Then every playback, shuffle, repeat and
        // favorite button opens the app instead of sending an action.
        val trackId = state.trackRefId
        widgetLayout.setOnClickPendingIntent(
            R.id.previousButton,
            if (trackId == null) openAppIntent else PlaybackAction.SkipPrev.buildPendingIntent(context, null),
        )
        widgetLayout.setOnClickPendingIntent(
            R.id.playPauseButton,
            if (trackId == null) openAppIntent else playPauseIntent,
        )
        widgetLayout.setOnClickPendingIntent(
            R.id.nextButton,
            if (trackId == null) openAppIntent else PlaybackAction.SkipNext.buildPendingIntent(context, null),
        )
        // Configure opens the widget's settings whether or not a track is present.
        widgetLayout.setOnClickPendingIntent(
            R.id.configureButton,
            WidgetConfigureActivity.configurePendingIntent(context, appWidgetId),
        )

        widgetLayout.setImageViewResource(
            R.id.playPauseButton,
            if (isPlaying) R.drawable.ic_pause_24dp else R.drawable.ic_play_24dp,
        )

        // All texts and controls share the text color of the chosen background
        val textColor = themeColors.textColor
        widgetLayout.setTextColor(R.id.trackTitle, textColor)
        widgetLayout.setTextColor(R.id.trackArtist, textColor)
        // The app icon is tinted the same color as the buttons.
        widgetLayout.setInt(R.id.appIcon, "setColorFilter", textColor)
        widgetLayout.setInt(R.id.previousButton, "setColorFilter", textColor)
        widgetLayout.setInt(R.id.playPauseButton, "setColorFilter", textColor)
        widgetLayout.setInt(R.id.nextButton, "setColorFilter", textColor)
        widgetLayout.setInt(R.id.configureButton, "setColorFilter", textColor)

        // Visibility is set in both branches, so the result does not depend on the layout's
        // default.
        if (!style.controlsType.supportsShuffle()) {
            widgetLayout.setViewVisibility(R.id.shuffleButton, View.GONE)
        } else {
            widgetLayout.setViewVisibility(R.id.shuffleButton, View.VISIBLE)
            widgetLayout.setInt(R.id.shuffleButton, "setColorFilter", textColor)
            // Full alpha 255 while shuffle is on, dimmed to 113 while off.
            widgetLayout.setInt(R.id.shuffleButton, "setImageAlpha", if (state.shuffle) 255 else 113)
            widgetLayout.setOnClickPendingIntent(
                R.id.shuffleButton,
                if (trackId == null) openAppIntent else PlaybackAction.ToggleShuffle.buildPendingIntent(context, null),
            )
        }

        if (!style.controlsType.supportsRepeat()) {
            widgetLayout.setViewVisibility(R.id.repeatButton, View.GONE)
        } else {
            widgetLayout.setViewVisibility(R.id.repeatButton, View.VISIBLE)
            widgetLayout.setImageViewResource(
                R.id.repeatButton,
                if (state.repeatMode == MusicPlayer.RepeatMode.OneTrack) {
                    R.drawable.ic_widget_repeat_one_24dp
                } else {
                    R.drawable.ic_widget_repeat_all_24dp
                },
            )
            widgetLayout.setInt(R.id.repeatButton, "setColorFilter", textColor)
            widgetLayout.setInt(
                R.id.repeatButton,
                "setImageAlpha",
                if (state.repeatMode == MusicPlayer.RepeatMode.Disabled) 113 else 255,
            )
            widgetLayout.setOnClickPendingIntent(
                R.id.repeatButton,
                if (trackId == null) openAppIntent else PlaybackAction.ToggleRepeat.buildPendingIntent(context, null),
            )
        }

        if (!style.controlsType.supportsFavorite()) {
            widgetLayout.setViewVisibility(R.id.favoriteButton, View.GONE)
        } else {
            widgetLayout.setViewVisibility(R.id.favoriteButton, View.VISIBLE)
            widgetLayout.setImageViewResource(
                R.id.favoriteButton,
                if (state.isFavorite) R.drawable.ic_widget_favorite_24dp else R.drawable.ic_widget_not_favorite_24dp,
            )
            widgetLayout.setInt(R.id.favoriteButton, "setColorFilter", textColor)
            // The intent removes the track from favorites if it is a favorite and adds it
            // otherwise. It is built even with a null trackId but only used when trackId is
            // non-null.
            val favoriteIntent = if (state.isFavorite) {
                PlaybackAction.RemoveFromFavorites.buildPendingIntent(context, trackId)
            } else {
                PlaybackAction.AddToFavorites.buildPendingIntent(context, trackId)
            }
            widgetLayout.setOnClickPendingIntent(
                R.id.favoriteButton,
                if (trackId != null) favoriteIntent else openAppIntent,
            )
        }

        // Replaces the widget's whole content with this RemoteViews.
        appWidgetManager.updateAppWidget(appWidgetId, widgetLayout)
        } finally {
            thumbnailHandle?.release()
        }
    }
}
