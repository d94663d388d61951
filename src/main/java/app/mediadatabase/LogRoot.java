package app.mediadatabase;

import app.logging.LogRoot.Log;

/** Timber under the readable names some media database files call: the app.logging.LogRoot facade. */
public final class LogRoot {
    /** Timber.Forest. */
    public static final Log instance = app.logging.LogRoot.root;

    private LogRoot() {
    }
}
