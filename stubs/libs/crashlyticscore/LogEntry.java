/*
 * Stand-in for the Crashlytics task that writes one log line, under the readable name the app's
 * log tree builds it by: new LogEntry(controller, timestamp, line), submitted to the background
 * worker.
 */
package crashlyticscore;

public final class LogEntry implements Runnable {
    private final LogController controller;
    private final long timestamp;
    private final String message;

    public LogEntry(LogController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(timestamp, message);
    }
}
