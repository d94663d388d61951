/*
 * Base for stored settings: subclasses read and write one key, while the base keeps the latest
 * value in a lazily created MutableStateFlow that callers observe or read.
 */
package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.musicplayer.LazyInitializer;

public abstract class AbstractPref<T> implements Pref<T> {
    public final String key;
    public final Lazy stateFlow;

    public AbstractPref(String str) {
        this.key = str;
        this.stateFlow = LazyKt.lazy(new LazyInitializer(
                1,
                this
        ));
    }

    @Override
    public final StateFlow asFlow() {
        return FlowKt.asStateFlow((MutableStateFlow) stateFlow.getValue());
    }

    @Override
    public final T getValue() {
        // Reads the cached flow, not storage, so it lags a write until onSharedPreferenceChanged
        // refreshes it.
        return (T) ((MutableStateFlow) stateFlow.getValue()).getValue();
    }

    @Override
    public final void update(Function1<? super T, ? extends T> function1) {
        // Starts from readValue, the stored value, rather than the flow, so the function sees the
        // latest write.
        writeValue(function1.invoke(readValue()));
    }

    public abstract T readValue();

    public abstract void writeValue(T obj);
}
