package app.util2

import base.Lazy2
import base.LazyKt
import java.util.Locale

/**
 * Formats durations, file sizes and clock times as the screens show them, with the locale of
 * lazyDelegate (Locale.US, so numbers never take the device's separators).
 */
object TimeFormatter {
    @JvmField
    val lazyDelegate: Lazy2<Locale> = LazyKt.lazy { Locale.US }

    /** The same locale as a Za lazy (a lazy.Lazy2), under the name SliderChangedContinuation and CanvasTextHelper read. */
    @JvmField
    val lazyFormatter: Za.o_2<Locale> = Za.g_2.e { lazyDelegate.value }

    /** "m:ss" under an hour (125000 ms gives "2:05"), else "h:mm:ss"; a negative time counts as zero. */
    @JvmStatic
    fun formatDuration(durationMillis: Long): String {
        val seconds = maxOf(durationMillis, 0L) / 1000
        val minutes = seconds / 60
        return if (minutes < 60) {
            String.format(lazyDelegate.value, "%d:%02d", minutes, seconds % 60)
        } else {
            String.format(lazyDelegate.value, "%d:%02d:%02d", minutes / 60, minutes % 60, seconds % 60)
        }
    }

    /** In binary units: KB up to 1 MB, MB up to 1 GB, else GB, with one decimal ("1.5 MB"). */
    @JvmStatic
    fun formatFileSize(sizeBytes: Long): String = when {
        sizeBytes > 1_073_741_824L -> String.format(lazyDelegate.value, "%.1f GB", sizeBytes / 1.07374182E9f)
        sizeBytes > 1_048_576L -> String.format(lazyDelegate.value, "%.1f MB", sizeBytes / 1_048_576f)
        else -> String.format(lazyDelegate.value, "%.1f KB", sizeBytes / 1024f)
    }

    /**
     * Two-digit fields; the hours field is left out only when [padZeroHour] is set and there are
     * none: 125 gives "02:05" with it, "00:02:05" without.
     */
    @JvmStatic
    fun formatHms(totalSeconds: Long, padZeroHour: Boolean): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds - 3600 * hours) / 60
        val seconds = totalSeconds % 60
        val prefix = if (!padZeroHour || hours > 0) String.format(lazyDelegate.value, "%02d:", hours) else ""
        return prefix + String.format(lazyDelegate.value, "%02d:%02d", minutes, seconds)
    }
}
