package app.logging;

/**
 * Timber under the readable names the files call. root, tree, logger, instance, INSTANCE and forest
 * are all Timber.Forest (as kc.a_2.a); the static members log through it too.
 */
public final class LogRoot {
    /** Timber.Forest. */
    public static final Log root = new Log(null);
    public static final Log tree = root;
    public static final Log logger = root;
    public static final Log instance = root;
    public static final Log INSTANCE = root;
    public static final Log forest = root;

    private LogRoot() {
    }

    /** A facade whose every call carries tag (Timber.tag(tag) before each call). */
    public static Log tagged(String tag) {
        return new Log(tag);
    }

    /** Timber.d(message, args). */
    public static void d(String message, Object... args) {
        root.d(message, args);
    }

    /** Timber.e(t, message, args), as kc.a_2.a.d. */
    public static void d(Throwable t, String message, Object... args) {
        root.d(t, message, args);
    }

    /** Timber.i(message, args). */
    public static void i(String message, Object... args) {
        root.i(message, args);
    }

    /**
     * Timber.Forest with the readable names: v(message) is Timber.v; debug, d(message), log(message) and logMessage are
     * Timber.d; info and i(message) Timber.i; warn and warning Timber.w; log, logFailure and warn
     * with a throwable Timber.w(t, ...); error, exception and d with a throwable Timber.e(t, ...),
     * error without one Timber.e(...).
     */
    public static final class Log extends kc.a_2.a_3 {
        Log(String tag) {
            super(tag);
        }

        /** A facade whose every call carries tag. */
        public Log tagged(String tag) {
            return new Log(tag);
        }

        public void debug(String message, Object... args) {
            forest().d(message, args);
        }

        public void d(String message, Object... args) {
            forest().d(message, args);
        }

        /** Timber.v(message, args). */
        public void v(String message, Object... args) {
            forest().v(message, args);
        }

        public void log(String message, Object... args) {
            forest().d(message, args);
        }

        public void logMessage(String message) {
            forest().d(message);
        }

        public void info(String message, Object... args) {
            forest().i(message, args);
        }

        public void i(String message, Object... args) {
            forest().i(message, args);
        }

        public void warn(String message, Object... args) {
            forest().w(message, args);
        }

        public void warning(String message, Object... args) {
            forest().w(message, args);
        }

        public void warn(Throwable t, String message, Object... args) {
            forest().w(t, message, args);
        }

        public void log(Throwable t, String message, Object... args) {
            forest().w(t, message, args);
        }

        public void logFailure(Throwable t, String message) {
            forest().w(t, message);
        }

        public void error(Throwable t, String message, Object... args) {
            forest().e(t, message, args);
        }

        /** Timber.d(message, args). */
        public void getDebug(String message, Object... args) {
            forest().d(message, args);
        }

        /** Timber.e(message, args). */
        public void error(String message, Object... args) {
            forest().e(message, args);
        }

        /** Timber.e(t, message): an error with the exception that caused it. */
        public void exception(Throwable t, String message) {
            forest().e(t, message);
        }
    }
}
