package viewmodel;

import com.airbnb.mvrx.MavericksState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A screen's view model as the Java click handlers hold it (the base of app.viewmodel.BaseViewModel):
 * config.stateStore.state is the last state its own collector took (on that collector's turn, so
 * a screen's collector may be handed a newer one first), and runAction runs an action with the
 * current state (Mavericks' withState).
 */
public abstract class PlayerViewModelRef<S extends MavericksState> extends V2.e0_2<S> {
    /** Where the handlers read the latest state: config.stateStore.state. */
    public final Config<S> config;

    protected PlayerViewModelRef(S initialState) {
        super(initialState);
        config = new Config<>(new StateStore<>(initialState));
        onEach(new Function2<S, Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(S state, Continuation<? super Unit> continuation) {
                config.stateStore.state = state;
                return Unit.INSTANCE;
            }
        });
    }

    /** Runs action with the current state (withState). */
    public final void runAction(Function1<? super S, Unit> action) {
        withState(action);
    }

    /** runAction under the name the track menu's listeners call. */
    public final void withCurrentState(Function1<? super S, ?> action) {
        withState(state -> {
            action.invoke(state);
            return Unit.INSTANCE;
        });
    }

    /** The view model's configuration as the handlers read it: its state store. */
    public static final class Config<S> {
        public final StateStore<S> stateStore;

        Config(StateStore<S> stateStore) {
            this.stateStore = stateStore;
        }
    }

    /** The last state the view model's own collector took. */
    public static final class StateStore<S> {
        public volatile S state;

        StateStore(S state) {
            this.state = state;
        }
    }
}
