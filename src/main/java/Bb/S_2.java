package Bb;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * kotlinx.coroutines' ReadonlySharedFlow (internal: the read-only view asSharedFlow() makes) under
 * the short name the decompiled files construct around a shared flow; hands every member on to it.
 */
public final class S_2<T> implements SharedFlow<T> {
    private final SharedFlow<T> flow;

    public S_2(SharedFlow<T> flow) {
        this.flow = flow;
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
