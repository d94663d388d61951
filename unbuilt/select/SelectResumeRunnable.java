/*
 * Acts as a Runnable that, when run, tries to complete the given select instance, passing its
 * SelectId as the clause object and Unit as the result.
 */
package select;

import kotlin.Unit;

public final class SelectResumeRunnable implements Runnable {

    public final SelectInstance instance;
    public final SelectId id;

    public SelectResumeRunnable(SelectInstance instance, SelectId id) {
        this.instance = instance;
        this.id = id;
    }

    @Override
    public final void run() {
        instance.trySelect(id, Unit.INSTANCE);
    }
}
