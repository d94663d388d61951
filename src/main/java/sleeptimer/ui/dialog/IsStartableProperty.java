/*
 * Derives whether the sleep timer may be started from the dialog state's tab and picker values.
 */
package sleeptimer.ui.dialog;

import app.timer.SleepTimerType;

public final class IsStartableProperty extends ob.r_2 {
    public static final IsStartableProperty INSTANCE = new IsStartableProperty(SleepTimerDialogState.class, "isStartable", "isStartable()Z");

    public IsStartableProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        boolean z;
        SleepTimerDialogState sleepTimerDialogState = (SleepTimerDialogState) receiver;
        // Only the Time tab with zero hours and zero minutes blocks a start. For example, 0 h 0
        // min gives false and 0 h 5 min gives true, while the Tracks tab is always startable
        // whatever its track count.
        if (sleepTimerDialogState.currentTab == SleepTimerType.Time && sleepTimerDialogState.hourValue <= 0 && sleepTimerDialogState.minuteValue <= 0) {
            z = false;
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
