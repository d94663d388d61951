package formatting

import Za.g_2
import Za.o_2
import android.text.format.DateUtils
import java.text.DecimalFormat

/** The details screen's formats of durations and file sizes. */
object Formatters {
    /** The number format of file sizes (one decimal at most). */
    @JvmField
    val lazyFormatter: o_2<DecimalFormat> = g_2.e { DecimalFormat("#,##0.#") }

    /** A duration in milliseconds as minutes and seconds (hours when it has any), e.g. 00:05. */
    @JvmStatic
    fun formatDuration(durationMs: Long): String = DateUtils.formatElapsedTime(durationMs / 1000L)

    /** A size in bytes in the largest unit (of B, KB, MB, GB, 1024 each) that keeps it at 1 or more. */
    @JvmStatic
    fun formatFileSize(bytes: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = bytes.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return "${lazyFormatter.value.format(value)} ${units[unit]}"
    }
}
