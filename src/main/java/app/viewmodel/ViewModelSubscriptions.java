package app.viewmodel;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.StateContainerKt;

import kotlin.jvm.functions.Function1;

/** Mavericks' withState as the Java click handlers call it: block runs with the view model's current state. */
public class ViewModelSubscriptions {
    protected ViewModelSubscriptions() {
    }

    public static <S extends MavericksState, R> R withState(MavericksViewModel<S> viewModel, Function1<? super S, ? extends R> block) {
        return StateContainerKt.withState(viewModel, block);
    }

    /** The same call under the name some handlers use for it. */
    public static <S extends MavericksState, R> R subscribe(MavericksViewModel<S> viewModel, Function1<? super S, ? extends R> block) {
        return StateContainerKt.withState(viewModel, block);
    }
}
