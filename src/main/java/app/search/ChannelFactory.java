package app.search;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx.coroutines' SharedFlowKt under a readable name the decompiled files call. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    /**
     * MutableSharedFlow with replay left at its default (0), as Bb.Y_2.b: Kotlin's default-argument
     * mask comes second, where bit 4 set means no onBufferOverflow was given (SUSPEND) and bit 2
     * means no extraBufferCapacity (0).
     */
    public static <T> SearchRequestChannel<T> create(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaults & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return new SearchRequestChannel<>(SharedFlowKt.<T>MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow));
    }
}
