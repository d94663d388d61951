package Ab;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines' BufferOverflow constants under the short name the decompiled files read. */
public final class c_2 {
    private c_2() {
    }

    public static final BufferOverflow DROP_OLDEST = BufferOverflow.DROP_OLDEST;

    public static final BufferOverflow DROP_LATEST = BufferOverflow.DROP_LATEST;
}
