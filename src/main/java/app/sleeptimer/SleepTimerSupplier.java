/*
 * Supplier chosen by variant. Variant 0 returns the sleep timer controller's tagged logger, and
 * any other variant returns a new OnboardingStep2Fragment.
 */
package app.sleeptimer;

import app.logging.LogRoot;
import app.logtags.TaggedLogs;

import com.dranovel.nomadmusix.ui.onboarding.OnboardingStep2Fragment;

import kotlin.jvm.functions.Function0;

public final class SleepTimerSupplier implements Function0 {
    public final int variant;

    public SleepTimerSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new object. Callers that need one shared instance wrap this in a
        // Lazy, as SleepTimerController does.
        switch (this.variant) {
            case 0:
                return TaggedLogs.tagged(LogRoot.tree, "MusicPlayerSleepTimerController");
            default:
                return new OnboardingStep2Fragment();
        }
    }
}
