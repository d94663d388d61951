package app.util2

import java.util.Locale

/** Formats a time span in seconds as a clock: "1:02:03", or "2:03" under an hour. */
object TimeFormatter {
    /** [alwaysShowHours] writes the hours ("0:02:03") even when there are none. */
    @JvmStatic
    fun formatHms(seconds: Long, alwaysShowHours: Boolean): String {
        val hours = seconds / 3600
        val minutes = seconds / 60 % 60
        val secs = seconds % 60
        return if (hours > 0 || alwaysShowHours) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, secs)
        }
    }
}
