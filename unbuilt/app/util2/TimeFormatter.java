/*
 * Formats durations, byte counts and second counts as text. Zero-padded fields and one-decimal
 * sizes are produced by ImageLoaderUtils.formatLocale.
 */
package app.util2;

import Za.LazyKt;
import Za.o_2;

import app.remoteconfig.AdProviderDefault;

import app.collections2.Intrinsics;

import ui.theme.ImageLoaderUtils;

public final class TimeFormatter {
    public static final o_2 lazyFormatter = LazyKt.e(new AdProviderDefault(1));

    public static String formatDuration(long durationMillis) {
        // Negative input is clamped to 0, and the rest of a second is dropped. For example,
        // 3725000 ms gives 3725 s, that is 62 min 5 s.
        long durationSeconds = Math.max(durationMillis, 0L) / 1000;
        long minutes = durationSeconds / 60;
        long seconds = durationSeconds - (60 * minutes);
        // Under an hour, minutes are not padded: 125000 ms gives "2:05". The 62-minute case
        // continues below as 1 h 2 min and prints "1:02:05".
        if (minutes < 60) {
            return minutes + ":" + ImageLoaderUtils.formatLocale("%02d", seconds);
        }
        long hours = minutes / 60;
        long minutes2 = minutes - (60 * hours);
        StringBuilder sb2 = new StringBuilder();
        sb2.append(hours);
        sb2.append(":");
        Object[] objArr = {Long.valueOf(minutes2)};
        sb2.append(ImageLoaderUtils.formatLocale("%02d", objArr));
        sb2.append(":");
        Object[] objArr2 = {Long.valueOf(seconds)};
        sb2.append(ImageLoaderUtils.formatLocale("%02d", objArr2));
        return sb2.toString();
    }

    public static String formatFileSize(long sizeBytes) {
        Object[] objArr;
        String formatLocale;
        // Both thresholds are strict: exactly 1048576 bytes prints "1024.0 KB", and 1572864 prints
        // "1.5 MB". Zero and negative sizes fall through to the KB branch.
        if (sizeBytes > 1073741824) {
            float fileSizeGb = ((float) sizeBytes) / 1.07374182E9f;
            objArr = new Object[]{Float.valueOf(fileSizeGb)};
            formatLocale = ImageLoaderUtils.formatLocale("%.1f GB", objArr);
        } else if (sizeBytes > 1048576) {
            float fileSizeMb = ((float) sizeBytes) / 1048576.0f;
            objArr = new Object[]{Float.valueOf(fileSizeMb)};
            formatLocale = ImageLoaderUtils.formatLocale("%.1f MB", objArr);
        } else {
            float fileSizeKb = ((float) sizeBytes) / 1024.0f;
            objArr = new Object[]{Float.valueOf(fileSizeKb)};
            formatLocale = ImageLoaderUtils.formatLocale("%.1f KB", objArr);
        }
        return formatLocale;
    }

    public static String formatHms(long totalSeconds, boolean padZeroHour) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds - (3600 * hours)) / 60;
        long seconds = totalSeconds % 60;
        StringBuilder sb2 = new StringBuilder();
        // The hour field is dropped only when padZeroHour is true and hours is 0. With 125 s, true
        // gives "02:05" and false gives "00:02:05".
        if (!padZeroHour || hours > 0) {
            sb2.append(ImageLoaderUtils.formatLocale("%02d", Long.valueOf(hours)));
            sb2.append(':');
        }
        sb2.append(ImageLoaderUtils.formatLocale("%02d", Long.valueOf(minutes)));
        sb2.append(':');
        sb2.append(ImageLoaderUtils.formatLocale("%02d", Long.valueOf(seconds)));
        String result = sb2.toString();
        Intrinsics.d(result, "toString(...)");
        return result;
    }
}
