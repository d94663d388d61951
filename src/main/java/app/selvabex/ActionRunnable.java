/*
 * Wraps one deferred call as a no-argument function whose target type depends on kind. The target
 * is cast only when invoke runs, so a kind that does not match its target fails then with a
 * ClassCastException.
 */
package app.selvabex;

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity;

import kotlin.jvm.functions.Function0;

/** Kind 0 invokes `onConfirmed` on the captured Activity; any other kind invokes the captured function */
public final class ActionRunnable implements Function0 {

    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((SelvaBexActivity) target).onConfirmed();
                return Za.Unit.INSTANCE;
            default:
                ((Function0) target).invoke();
                return Za.Unit.INSTANCE;
        }
    }
}
