/*
 * Holds a CustomFloatingActionButton and, when run (for example after being posted), calls h(null,
 * true) on it.
 */
package widgets;

import com.dranovel.nomadmusix.ui.widgets.CustomFloatingActionButton;

public final class FabVisibilityRunnable implements Runnable {
    public final CustomFloatingActionButton fab;

    public FabVisibilityRunnable(CustomFloatingActionButton customFloatingActionButton) {
        this.fab = customFloatingActionButton;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int loadMarker = CustomFloatingActionButton.LOAD_MARKER;
        this.fab.h(null, true);
    }
}
