package advertising;

import app.logging.LogRoot.Log;

/** Timber under the readable names the advertising files call: the app.logging.LogRoot facade. */
public final class LogRoot {
    private LogRoot() {
    }

    /** A facade whose every call carries tag (Timber.tag(tag) before each call). */
    public static Log tagged(String tag) {
        return app.logging.LogRoot.tagged(tag);
    }

    /** The same as tagged(tag). */
    public static Log tag(String tag) {
        return app.logging.LogRoot.tagged(tag);
    }

    /** Timber.d(message, args). */
    public static void debug(String message, Object... args) {
        app.logging.LogRoot.root.debug(message, args);
    }
}
