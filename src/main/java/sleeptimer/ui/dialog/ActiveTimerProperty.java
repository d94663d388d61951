/*
 * Property reference that reads the activeTimer field of a SleepTimerDialogState. get casts its
 * receiver first, so passing any other type throws ClassCastException.
 */
package sleeptimer.ui.dialog;

public final class ActiveTimerProperty extends ob.r_2 {
    public static final ActiveTimerProperty INSTANCE = new ActiveTimerProperty(SleepTimerDialogState.class, "activeTimer", "getActiveTimer()Lcom/dranovel/nomadmusix/sleeptimer/SleepTimer;");

    public ActiveTimerProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((SleepTimerDialogState) receiver).activeTimer;
    }
}
