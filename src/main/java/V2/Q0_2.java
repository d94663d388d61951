package V2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.StateContainerKt;
import kotlin.jvm.functions.Function1;

/** Mavericks' withState under the short name the decompiled files call. */
public final class Q0_2 {
    private Q0_2() {
    }

    /** StateContainerKt.withState(viewModel, block): block's result for the current state. */
    public static <S extends MavericksState, R> R a(MavericksViewModel<S> viewModel, Function1<? super S, ? extends R> block) {
        return StateContainerKt.withState(viewModel, block);
    }
}
