/*
 * Property reference over the same activeTimer field of SleepTimerDialogState, with the same name
 * and getter descriptor. get casts the receiver and returns the field as stored.
 */
package sleeptimer.ui.dialog;

public final class ActiveTimerStateProperty extends ob.r_2 {
    public static final ActiveTimerStateProperty INSTANCE = new ActiveTimerStateProperty(SleepTimerDialogState.class, "activeTimer", "getActiveTimer()Lcom/dranovel/nomadmusix/sleeptimer/SleepTimer;");

    public ActiveTimerStateProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((SleepTimerDialogState) receiver).activeTimer;
    }
}
