package app.io;

import java.io.Closeable;

/** Kotlin's CloseableKt.closeFinally under the name a decompiled file calls it by. */
public final class CloseHelpers {
    private CloseHelpers() {
    }

    /** closeFinally(closeable, cause): closes; a failure to close is added to cause as suppressed. */
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
