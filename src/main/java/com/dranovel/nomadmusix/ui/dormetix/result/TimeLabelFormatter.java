/*
 * Formats a slider value in seconds as a time label. It multiplies by 1000 and truncates to whole
 * milliseconds, so 2.5 becomes 2500, then passes that to TimeFormatter.formatDuration.
 */
package com.dranovel.nomadmusix.ui.dormetix.result;

import base.Lazy2;
import app.util2.TimeFormatter;
import app.ui.seek.ProgressFormatter;

public final class TimeLabelFormatter implements ProgressFormatter {
    @Override
    public final String formatProgress(float f) {
        int i = DormeTixResultActivity.ID;
        Lazy2 lazyDelegate = TimeFormatter.lazyDelegate;
        return TimeFormatter.formatDuration((long) (f * 1000.0f));
    }
}
