package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx.coroutines' FlowKt under a readable name the decompiled files call. */
public final class FlowKt {
    private FlowKt() {
    }

    /** asStateFlow(): a read-only view of the flow. */
    public static <T> ChannelSource<T> asStateFlow(MutableStateFlow<T> flow) {
        return new ChannelSource<>(flow);
    }
}
