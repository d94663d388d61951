package Bb;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** kotlinx.coroutines' SharedFlowKt under the short name the decompiled files call. */
public final class Y_2 {
    private Y_2() {
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    public static <T> W_2<T> a(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new W_2<>(SharedFlowKt.<T>MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    /**
     * MutableSharedFlow with replay left at its default (0), as the files write
     * MutableSharedFlow(extraBufferCapacity = n[, onBufferOverflow = o]): Kotlin's default-argument
     * mask comes second, where bit 4 set means no onBufferOverflow was given (SUSPEND) and bit 2
     * means no extraBufferCapacity (0).
     */
    public static <T> W_2<T> b(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((defaults & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return a(0, extraBufferCapacity, onBufferOverflow);
    }
}
