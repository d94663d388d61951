package log;

import app.logging.LogRoot.Log;

/** Timber under the readable names some files call: the same facade as app.logging.LogRoot. */
public final class LogRoot {
    /** Timber.Forest. */
    public static final Log instance = app.logging.LogRoot.root;
    public static final Log logger = instance;

    private LogRoot() {
    }
}
