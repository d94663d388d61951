package n1;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A posted task of the list screens, merged by R8 and told apart by kind. Kind 4
 * (LibraryTabBaseFragment) sets the flow to whether the view can scroll further up, once the view
 * has been laid out.
 */
public final class b_2 implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public b_2(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 4) {
            ((MutableStateFlow<Boolean>) first).setValue(((View) second).canScrollVertically(-1));
        } else {
            throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
