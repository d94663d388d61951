package al;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import com.airbnb.mvrx.StateContainerKt;

import kotlin.jvm.functions.Function1;

/** Mavericks' withState under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map). */
public final class d0_2 {
    private d0_2() {
    }

    /** withState(viewModel, block): block's result for the view model's current state. */
    public static <S extends MavericksState, R> R m(MavericksViewModel<S> viewModel, Function1<? super S, ? extends R> block) {
        return StateContainerKt.withState(viewModel, block);
    }
}
