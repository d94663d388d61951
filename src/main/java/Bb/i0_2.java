package Bb;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * kotlinx.coroutines' StateFlowImpl (internal: the MutableStateFlow that MutableStateFlow(value)
 * makes) under the short name the decompiled files hold it as; made by Bb.j0_2.a(value). Every
 * member hands on to a real MutableStateFlow; i(expect, update) is its updateState: a null expect
 * sets the value (setValue), any other is compareAndSet.
 */
public final class i0_2<T> implements Q_2<T>, flow.MutableSource<T> {
    private final MutableStateFlow<T> flow;

    public i0_2(T value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    /** updateState(expect, update): null expects nothing and sets; else compareAndSet. */
    public boolean i(T expect, T update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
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
