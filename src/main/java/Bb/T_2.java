package Bb;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' ReadonlyStateFlow (internal: the read-only view asStateFlow() makes) under
 * the short name the decompiled files use; made by Bb.i_2.a(flow). Field a is the StateFlow it
 * hands every member on to.
 */
public class T_2<T> implements StateFlow<T> {
    public final StateFlow<T> a;

    public T_2(StateFlow<T> flow) {
        this.a = flow;
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return a.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return a.collect(collector, continuation);
    }
}
