/*
 * Property reference that exposes SleepTimerDialogState.isStoppable() boxed as a Boolean. The rule
 * itself lives in the state class, so this reference and MultiClickListener's start-or-stop choice
 * always agree.
 */
package sleeptimer.ui.dialog;

public final class IsStoppableProperty extends ob.r_2 {
    public static final IsStoppableProperty INSTANCE = new IsStoppableProperty(SleepTimerDialogState.class, "isStoppable", "isStoppable()Z");

    public IsStoppableProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        SleepTimerDialogState sleepTimerDialogState = (SleepTimerDialogState) receiver;
        return Boolean.valueOf(sleepTimerDialogState.isStoppable());
    }
}
