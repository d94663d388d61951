/*
 * Builds a RemoteViews layout for every placed widget from one WidgetState snapshot and pushes it.
 * updateWidgets first loads the plain thumbnail. Only when at least one widget uses the Album
 * background and that thumbnail loaded does it also load a second, transformed thumbnail and get a
 * palette from the shared PaletteCache. It then walks widgetStyles, picks colors through
 * Helpers.colorsFor, binds text, icons and click intents, and calls updateAppWidget once per id.
 * Both thumbnail handles stay open across that loop and are released together in the finally
 * block.
 */
package app.widget2

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.RemoteViews
import app.filtering.Filter
import com.bumptech.glide.load.resource.bitmap.CenterCrop as Mapper
import app.modules.PlaybackAction
import app.artwork.PaletteGradientTransformation as Sorter
import app.thumbnail.ThumbnailHandle
import app.thumbnail.ThumbnailSize
import app.thumbnail.TrackThumbnailManager
import app.transform.ColorScheme
import app.util.MediaPermissions
import app.util.ThemeExtractor.ThemeColors
import app.widget.BackgroundType
import app.widget.PaletteCache
import app.widget.Widget2Renderer as WidgetRenderer
import app.widget.WidgetState
import app.widget.WidgetStyle
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.musicplayer.PlaybackMode.RepeatMode
import com.dranovel.nomadmusix.ui.widgetconfigure.WidgetConfigureActivity

/**
 * Renders the playback widget with album art, track info and playback controls.
 */
internal class RemoteWidgetRenderer(
    private val trackThumbnailManager: TrackThumbnailManager,
) : WidgetRenderer {

    /**
     * Built on first use and then reused for every later update. It is the transformation passed
     * only to the Album background fetch, made from Mapper (imported as Glide's CenterCrop),
     * Filter(2) and Sorter.
     */
    private val thumbnailOptions by lazy { Helpers.createOptions() }

    /**
     * Must be called from a coroutine. Each entry of widgetStyles maps an app widget id to its
     * style, and each id gets a freshly built RemoteViews. An empty map still loads and releases
     * the plain thumbnail but updates no widget.
     */
    override suspend fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        widgetStyles: LinkedHashMap<Int, WidgetStyle>,
        state: WidgetState,
    ) {
        // Get current album art bitmap.
        val thumbHandle = trackThumbnailManager.getTrackThumbnail(
            state.albumArtUri,
            state.trackFilePath,
            state.trackUpdatedAt ?: 0L,
            size = ThumbnailSize.Notification,
            transformation = null,
        )
        // Declared outside the try so the finally block can release it. It stays null when no
        // Album fetch runs.
        var albumHandle: ThumbnailHandle? = null
        try {
        // Null when there is no handle or it yields no bitmap. The artwork view then falls back to
        // the empty-album drawable.
        val bitmap = thumbHandle?.get()

        var albumBitmap: Bitmap? = null
        var albumColors: ThemeColors? = null

        // The transformed fetch and the palette work run only when some widget shows the Album
        // background and the plain thumbnail loaded. Example: styles {5: White, 9: Album} with art
        // present trigger it, while {5: White, 9: Black}, or an Album style with no art, skip it.
        if (widgetStyles.values.any { it.backgroundType == BackgroundType.Album } && bitmap != null) {
            albumHandle = trackThumbnailManager.getTrackThumbnail(
                state.albumArtUri,
                state.trackFilePath,
                state.trackUpdatedAt ?: 0L,
                size = ThumbnailSize.Notification,
                transformation = thumbnailOptions,
            )
            // Same URI, file path and timestamp as the first fetch (a null trackUpdatedAt becomes
            // 0), but with thumbnailOptions applied.
            albumBitmap = albumHandle?.get()

            if (albumBitmap != null) {
                // The palette cache is keyed by the pair of album art URI and file path. If the
                // transformed bitmap is null, albumColors stays null, and colorsFor then gives
                // Album the Black scheme.
                albumColors = Helpers.renderer.getPalette(
                    Pair(state.albumArtUri, state.trackFilePath),
                    albumBitmap,
                )
            }
        }

        // LinkedHashMap iterates in insertion order, so widgets are updated in the order the
        // caller added them.
        widgetStyles.forEach { (widgetId, style) ->
            val colors = Helpers.colorsFor(style.backgroundType, albumColors)
            // Only Album widgets draw the transformed bitmap behind the art. Every other type gets
            // null here and uses a drawable instead.
            val adjustedAlbumBitmap = if (style.backgroundType == BackgroundType.Album) {
                albumBitmap
            } else {
                null
            }

            // A new RemoteViews per widget, so no setting from one widget carries into another's
            // layout.
            val views = RemoteViews(context.packageName, R.layout.widget).apply {
                // Album art.
                bitmap?.let { bmp ->
                    setImageViewBitmap(R.id.artwork, bmp)
                } ?: setImageViewResource(R.id.artwork, R.drawable.ic_empty_album_24)

                // White gets the circle drawable. Black, and Album when no album bitmap
                // loaded, get the border drawable.
                val backgroundResId = if (style.backgroundType == BackgroundType.White) {
                    R.drawable.widget_album_background_circle
                } else {
                    R.drawable.widget_album_art_border
                }
                // The drawable fallback covers White and Black, and also Album whenever the
                // transformed bitmap did not load.
                adjustedAlbumBitmap?.let { bmp ->
                    setImageViewBitmap(R.id.album_background, bmp)
                } ?: setImageViewResource(R.id.album_background, backgroundResId)

                // Applied whether a bitmap or a drawable was set. ImageView alpha runs from 0
                // (clear) to 255 (opaque), so style.opacity is read on that scale.
                setInt(R.id.album_background, "setImageAlpha", style.opacity)

                // Uses request code 0 and the package's launch intent for every widget, so all
                // widgets and fallback buttons share the same app-opening intent.
                val tapToOpenAppIntent = PendingIntent.getActivity(
                    context,
                    0,
                    context.packageManager
                        .getLaunchIntentForPackage(context.packageName),
                    MediaPermissions.pendingIntentFlagImmutable,
                )

                // When the user clicks on the widget or the album art, launch the app.
                setOnClickPendingIntent(R.id.artwork, tapToOpenAppIntent)
                setOnClickPendingIntent(R.id.root, tapToOpenAppIntent)

                with(state) {
                    // With a null title, a playing track shows an empty string and anything else
                    // shows the tap-to-start prompt.
                    val displayTitle = title ?: if (isPlaying) {
                        ""
                    } else {
                        context.getString(R.string.widget_tapToStart)
                    }
                    setTextViewText(R.id.title, displayTitle)
                    // A null artist is cleared to an empty string rather than left unset.
                    setTextViewText(R.id.secondary_text, artist ?: "")

                    // Tapping sends Pause while playing and Play otherwise, matching the icon
                    // chosen below.
                    val playPauseIntent = if (isPlaying) {
                        PlaybackAction.Pause.buildPendingIntent(context, null)
                    } else {
                        PlaybackAction.Play.buildPendingIntent(context, null)
                    }

                    // With no trackRefId there is no track to act on, so previous, next,
                    // play/pause, shuffle, repeat and favorite all open the app instead.
                    val prevIntent = if (trackRefId == null) {
                        tapToOpenAppIntent
                    } else {
                        PlaybackAction.SkipPrev.buildPendingIntent(context, null)
                    }

                    val nextIntent = if (trackRefId == null) {
                        tapToOpenAppIntent
                    } else {
                        PlaybackAction.SkipNext.buildPendingIntent(context, null)
                    }

                    setOnClickPendingIntent(
                        R.id.previous,
                        prevIntent,
                    )

                    setOnClickPendingIntent(
                        R.id.play_pause,
                        if (trackRefId == null) {
                            tapToOpenAppIntent
                        } else {
                            playPauseIntent
                        },
                    )

                    setOnClickPendingIntent(
                        R.id.next,
                        nextIntent,
                    )

                    // Carries widgetId, so each widget's configure button opens configuration for
                    // that widget only.
                    setOnClickPendingIntent(
                        R.id.configure,
                        WidgetConfigureActivity.configurePendingIntent(context, widgetId),
                    )

                    // The icon shows the action a tap will take: pause while playing, play
                    // otherwise.
                    setImageViewResource(
                        R.id.play_pause,
                        if (isPlaying) {
                            R.drawable.ic_pause_circle_40
                        } else {
                            R.drawable.ic_play_circle_40
                        },
                    )

                    val textColor = colors.textColor

                    // Update text colors.
                    setTextColor(R.id.title, textColor)
                    setTextColor(R.id.secondary_text, textColor)
                    // The background view is tinted with adjustedTextColor, while the text and
                    // buttons below use textColor.
                    setInt(R.id.background, "setColorFilter", colors.adjustedTextColor)
                    setInt(R.id.previous, "setColorFilter", textColor)
                    setInt(R.id.play_pause, "setColorFilter", textColor)
                    setInt(R.id.next, "setColorFilter", textColor)
                    setInt(R.id.configure, "setColorFilter", textColor)

                    // With shuffle off, the icon is dimmed to 0xff * 113 / 255 = 28815 / 255 =
                    // 113, about 44% opaque. With shuffle on it is fully opaque at 255.
                    if (style.controlsType.supportsShuffle()) {
                        setViewVisibility(R.id.shuffle, View.VISIBLE)
                        setInt(R.id.shuffle, "setColorFilter", textColor)
                        setInt(R.id.shuffle, "setImageAlpha", if (shuffle) 0xff else 0xff * 113 / 255)
                        setOnClickPendingIntent(
                            R.id.shuffle,
                            if (trackRefId == null) {
                                tapToOpenAppIntent
                            } else {
                                PlaybackAction.ToggleShuffle.buildPendingIntent(context, null)
                            },
                        )
                    } else {
                        // GONE removes the button from the layout so it takes no space.
                        setViewVisibility(R.id.shuffle, View.GONE)
                    }

                    if (style.controlsType.supportsRepeat()) {
                        setViewVisibility(R.id.repeat, View.VISIBLE)
                        setImageViewResource(
                            R.id.repeat,
                            when (repeatMode) {
                                // Only OneTrack gets the repeat-one icon. Every other mode,
                                // including Disabled, uses the plain icon.
                                RepeatMode.OneTrack -> R.drawable.ic_repeat_one_36
                                else -> R.drawable.ic_repeat_36
                            },
                        )
                        setInt(R.id.repeat, "setColorFilter", textColor)
                        setInt(
                            R.id.repeat,
                            "setImageAlpha",
                            when (repeatMode) {
                                // Disabled is dimmed to the same 113 alpha as shuffle off. Every
                                // other mode draws at 255.
                                RepeatMode.Disabled -> 0xff * 113 / 255
                                else -> 0xff
                            },
                        )
                        setOnClickPendingIntent(
                            R.id.repeat,
                            if (trackRefId == null) {
                                tapToOpenAppIntent
                            } else {
                                PlaybackAction.ToggleRepeat.buildPendingIntent(context, null)
                            },
                        )
                    } else {
                        setViewVisibility(R.id.repeat, View.GONE)
                    }

                    if (style.controlsType.supportsFavorite()) {
                        setViewVisibility(R.id.favorite, View.VISIBLE)

                        setImageViewResource(
                            R.id.favorite,
                            if (isFavorite) {
                                R.drawable.ic_favorite_36
                            } else {
                                R.drawable.ic_favorite_border_36
                            },
                        )
                        setInt(R.id.favorite, "setColorFilter", textColor)

                        // Both favorite intents carry trackRefId. They are built even when it is
                        // null, but in that case the app-opening intent replaces them below.
                        val favoriteIntent = if (isFavorite) {
                            PlaybackAction.RemoveFromFavorites.buildPendingIntent(context, trackRefId)
                        } else {
                            PlaybackAction.AddToFavorites.buildPendingIntent(context, trackRefId)
                        }

                        setOnClickPendingIntent(
                            R.id.favorite,
                            if (trackRefId == null) {
                                tapToOpenAppIntent
                            } else {
                                favoriteIntent
                            },
                        )
                    } else {
                        setViewVisibility(R.id.favorite, View.GONE)
                    }
                }
            }

            // Sends the whole layout for this id, replacing what the widget showed before.
            appWidgetManager.updateAppWidget(widgetId, views)
        }

        } finally {
            // Released only after the widget loop ends, because the loop still reads both
            // bitmaps.
            thumbHandle?.release()
            albumHandle?.release()
        }
    }

    /**
     * Lives at class level, so every instance of this renderer shares one PaletteCache.
     */
    companion object {
        /** Helpers.renderer's lazy, as the preview makers' option providers (WidgetSpecProvider*) read it. */
        @JvmField
        val rendererLazy: Za.o_2<PaletteCache> = Za.g_2.e { PaletteCache() }
    }

    object Helpers {
        /**
         * Reads are delegated with by to rendererLazy, the same holder the companion exposes to
         * Java as a static field.
         */
        val renderer by rendererLazy

        @JvmStatic
        fun createOptions() = ColorScheme(Mapper(), Filter(2), Sorter())

        /**
         * Fixed schemes for White and Black. For Album, it uses the extracted palette when
         * there is one.
         */
        fun colorsFor(backgroundType: BackgroundType, albumColors: ThemeColors?) = when (backgroundType) {
            // White passes black for the first two colors and white for the third, so text and
            // buttons draw black.
            BackgroundType.White -> ThemeColors(
                Color.BLACK,
                Color.BLACK,
                Color.WHITE,
            )

            // Black inverts White: white for the first two colors and black for the third.
            BackgroundType.Black -> ThemeColors(
                Color.WHITE,
                Color.WHITE,
                Color.BLACK,
            )

            // With no palette (no album bitmap, or no Album widget at fetch time), Album uses the
            // same colors as Black.
            BackgroundType.Album -> albumColors ?: ThemeColors(
                Color.WHITE,
                Color.WHITE,
                Color.BLACK,
            )
        }
    }
}
