package actions;

import kotlin.jvm.functions.Function0;

/** A click handler merged by kind; every kind the purchase screen builds (1) invokes the captured function. */
public final class ClickAction implements Function0 {

    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        ((Function0) target).invoke();
        return kotlin.Unit.INSTANCE;
    }
}
