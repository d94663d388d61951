package logs;

import timber.log.Timber;

/** Timber under the readable name some files extend. */
public final class LogRoot {
    private LogRoot() {
    }

    /** Timber.Tree whose log takes the throwable first: log(t, priority, tag, message). */
    public abstract static class Tree extends Timber.Tree {
        public abstract void log(Throwable t, int priority, String tag, String message);

        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log(t, priority, tag, message);
        }
    }
}
