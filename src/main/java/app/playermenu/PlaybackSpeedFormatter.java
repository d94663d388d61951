/*
 * Turns a playback speed into a short label such as "1.25x".
 */
package app.playermenu;

import app.ads.CloseableUtils;

import font.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class PlaybackSpeedFormatter {

    public static final DecimalFormat format = new DecimalFormat("0.0#");

    // Rounds the speed to the nearest 0.05 step and appends "x".
    public static String formatSpeed(float speed) {
        // For 1.23: 1.23 / 0.05 = 24.6, which rounds to 25 steps; 0.05 × 25 = 1.25 exactly in
        // BigDecimal, giving "1.25x". The 0.0# pattern keeps one decimal, so 1.0 gives "1.0x".
        int steps = CloseableUtils.roundToInt(speed / 0.05f);
        return TextUtils.withSuffix(format.format(new BigDecimal("0.05").multiply(new BigDecimal(steps))), "x");
    }
}
