package app.search;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' SharedFlowImpl (internal: the MutableSharedFlow that MutableSharedFlow(...)
 * makes) under a readable name the decompiled files hold it as; made by app.search.ChannelFactory.
 * Every member hands on to a real MutableSharedFlow; trySend(value) is tryEmit.
 */
public final class SearchRequestChannel<T> implements MutableSharedFlow<T> {
    private final MutableSharedFlow<T> flow;

    SearchRequestChannel(MutableSharedFlow<T> flow) {
        this.flow = flow;
    }

    /** tryEmit(value). */
    public boolean trySend(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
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

    @Override
    public String toString() {
        return flow.toString();
    }
}
