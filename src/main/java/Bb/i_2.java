package Bb;

import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx.coroutines' flow operators (FlowKt) under the short name the decompiled files call. */
public final class i_2 {
    private i_2() {
    }

    /** asStateFlow(): a read-only view of the flow. */
    public static <T> T_2<T> a(MutableStateFlow<T> flow) {
        return new T_2<>(flow);
    }

    /** receiveAsFlow(). */
    public static <T> Flow<T> o(ReceiveChannel<? extends T> channel) {
        return FlowKt.receiveAsFlow(channel);
    }
}
