package Bb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx.coroutines' MutableStateFlow under the short name the decompiled files cast to; Bb.i0_2 is one. */
public interface Q_2<T> extends MutableStateFlow<T> {
    /** collect, declared once more so javac sees Flow's and SharedFlow's as one method. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);
}
