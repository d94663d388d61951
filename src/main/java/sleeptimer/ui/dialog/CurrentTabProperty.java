/*
 * Property reference that reads currentTab from a SleepTimerDialogState, the value that
 * IsStartableProperty and StateActionFunction branch on. A receiver of any other type fails the
 * cast.
 */
package sleeptimer.ui.dialog;

public final class CurrentTabProperty extends ob.r_2 {
    public static final CurrentTabProperty INSTANCE = new CurrentTabProperty(SleepTimerDialogState.class, "currentTab", "getCurrentTab()Lcom/dranovel/nomadmusix/sleeptimer/SleepTimerType;");

    public CurrentTabProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((SleepTimerDialogState) receiver).currentTab;
    }
}
