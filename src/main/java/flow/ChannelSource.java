package flow;

import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx.coroutines' ReadonlyStateFlow (internal: the read-only view asStateFlow() makes) under a
 * readable name the decompiled files return; made by flow.FlowKt.asStateFlow, and a Bb.T_2.
 */
public final class ChannelSource<T> extends Bb.T_2<T> {
    public ChannelSource(StateFlow<T> flow) {
        super(flow);
    }
}
