package com.google.android.gms.internal.ads;

import java.util.Locale;

/**
 * An R8-merged holder of static helpers, despite its package. g (app code) writes a time in
 * deciseconds as the audio cutter shows it, "m:ss.d".
 */
public final class r6_2 {
    private r6_2() {
    }

    public static String g(long deciSec) {
        long time = Math.max(deciSec, 0L);
        return String.format(Locale.US, "%d:%02d.%d", time / 600, time / 10 % 60, time % 10);
    }
}
