package app.coroutines.channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** kotlinx.coroutines' Channel(...) factory (ChannelKt) under a readable name the decompiled files call. */
public final class ChannelsKt {
    private ChannelsKt() {
    }

    /**
     * Channel(capacity, onBufferOverflow) in the form with Kotlin's default-argument mask second:
     * bit 1 set means no capacity was given (RENDEZVOUS), bit 2 no onBufferOverflow (SUSPEND); bit 4,
     * no onUndeliveredElement, is the only form the files use.
     */
    public static <E> Channel<E> create(int capacity, int defaults, BufferOverflow onBufferOverflow) {
        if ((defaults & 1) != 0) {
            capacity = Channel.RENDEZVOUS;
        }
        if ((defaults & 2) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
