package app.themed.view;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBuildFinishedListener;

import kotlin.jvm.functions.Function0;

/** Helpers over Epoxy controllers: a model by position, and an action after the next model build. */
public final class EpoxyControllerHelper {
    private EpoxyControllerHelper() {
    }

    /** The model at position of adapter, or null when position is out of its range. */
    public static EpoxyModel<?> getModelAt(EpoxyControllerAdapter adapter, int position) {
        if (position < 0 || position >= adapter.getItemCount()) {
            return null;
        }
        return adapter.getModelAtPosition(position);
    }

    /** Runs scroll once controller has built its next models, so the positions it scrolls to exist. */
    public static void scrollToPosition(EpoxyController controller, Function0<?> scroll) {
        runAfterNextModelBuild(controller, scroll);
    }

    /** Runs action once controller has built its next models. */
    public static void submit(EpoxyController controller, Function0<?> action) {
        runAfterNextModelBuild(controller, action);
    }

    private static void runAfterNextModelBuild(EpoxyController controller, Function0<?> action) {
        controller.addModelBuildListener(new OnModelBuildFinishedListener() {
            @Override
            public void onModelBuildFinished(DiffResult result) {
                controller.removeModelBuildListener(this);
                action.invoke();
            }
        });
    }
}
