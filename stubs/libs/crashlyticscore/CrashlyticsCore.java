/*
 * Stand-in for Firebase Crashlytics' CrashlyticsCore under the readable name the app's log tree
 * uses: startTime (log lines carry their offset from it) and the log controller.
 */
package crashlyticscore;

public final class CrashlyticsCore {
    public final long startTime = System.currentTimeMillis();
    public final LogController controller = new LogController();

    /** Logs a line with its offset from startTime, on the background worker. */
    public void log(String message) {
        controller.backgroundWorker.submit(
                new LogEntry(controller, System.currentTimeMillis() - startTime, message));
    }
}
