/*
 * Hands a fragment, a Mavericks view model and an Epoxy builder to
 * EpoxyControllerFactory.simpleController unchanged and returns its controller; the class holds no
 * state and cannot be instantiated.
 */
package epoxy;

import androidx.fragment.app.Fragment;

import app.mvrx.EpoxyControllerFactory;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EpoxyControllerFactory.simpleController under the name this package's callers use. */
public final class SimpleControllers {
    private SimpleControllers() {
    }

    /**
     * S ties the view model's state type to the builder's second argument, so the two must agree
     * at compile time.
     */
    public static <S extends MavericksState> MvRxEpoxyController simpleController(Fragment fragment,
            MavericksViewModel<S> viewModel, Function2<? super EpoxyController, ? super S, Unit> builder) {
        return EpoxyControllerFactory.simpleController(fragment, viewModel, builder);
    }
}
