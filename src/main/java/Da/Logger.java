package Da;

import timber.log.Timber;

/** Timber under the name some decompiled files call: log(message) is Timber.d(message). */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    /** Timber.d(message). */
    public void log(String message) {
        Timber.Forest.d(message);
    }
}
