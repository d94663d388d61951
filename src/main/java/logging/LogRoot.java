package logging;

import app.logging.LogRoot.Log;

/** Timber under the readable names some files call: the same facade as app.logging.LogRoot. */
public final class LogRoot {
    /** Timber.Forest. */
    public static final Log INSTANCE = app.logging.LogRoot.root;
    public static final Log instance = INSTANCE;
    public static final Log logger = INSTANCE;
    public static final Log root = INSTANCE;

    private LogRoot() {
    }

    /** Timber.d(message, args). */
    public static void debug(String message, Object... args) {
        INSTANCE.debug(message, args);
    }

    /** Timber.d(message, args). */
    public static void log(String message, Object... args) {
        INSTANCE.log(message, args);
    }

    /** Timber.i(message, args). */
    public static void info(String message, Object... args) {
        INSTANCE.info(message, args);
    }
}
