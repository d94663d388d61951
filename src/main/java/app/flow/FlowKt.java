package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx.coroutines' FlowKt under a readable name the decompiled files call. */
public final class FlowKt {
    private FlowKt() {
    }

    /** asStateFlow(): a read-only view of the flow. */
    public static <T> ReadonlyStateFlow<T> asStateFlow(MutableStateFlow<T> flow) {
        return new ReadonlyStateFlow<>(flow);
    }

    /** asStateFlow() again, the other name the files give it. */
    public static <T> ReadonlyStateFlow<T> toStateFlow(MutableStateFlow<T> flow) {
        return asStateFlow(flow);
    }
}
