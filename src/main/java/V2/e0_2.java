package V2;

import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.MavericksViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Mavericks' MavericksViewModel as the decompiled files call it: Z is setState, a0 withState, V
 * onEach(property, action) and b_4 the viewModelScope; Z, a0 and b_4 are open to other classes as in
 * the shrunk build the files came from.
 */
public abstract class e0_2<S extends MavericksState> extends MavericksViewModel<S> {
    /** MavericksViewModel.viewModelScope, fixed once the view model is built. */
    public final CoroutineScope b_4;

    protected e0_2(S initialState) {
        super(initialState);
        this.b_4 = getViewModelScope();
    }

    /** MavericksViewModel.setState(reducer). */
    public final void Z(Function1<? super S, ? extends S> reducer) {
        setState(reducer);
    }

    /** MavericksViewModel.withState(action). */
    public final void a0(Function1<? super S, Unit> action) {
        withState(action);
    }

    /** MavericksViewModel.onEach(property, action): action runs for each new value of property. */
    protected final <A> Job V(KProperty1<S, ? extends A> property,
            Function2<? super A, ? super Continuation<? super Unit>, ? extends Object> action) {
        return onEach(property, action);
    }
}
