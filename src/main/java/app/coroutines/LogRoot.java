package app.coroutines;

/** Timber under the readable name some files call: the same facade as app.logging.LogRoot. */
public final class LogRoot {
    private LogRoot() {
    }

    /** Timber.d(message, args). */
    public static void log(String message, Object... args) {
        app.logging.LogRoot.root.log(message, args);
    }
}
