package app.settings2;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A single setting. update applies a function to the current value and stores the result.
 */
public interface Pref<T> {
    StateFlow asFlow();

    /** asFlow, typed, under the name the folders list observes the setting by. */
    @SuppressWarnings("unchecked")
    default StateFlow<T> stateFlow() {
        return (StateFlow<T>) asFlow();
    }

    T getValue();

    void update(Function1<? super T, ? extends T> function1);
}
