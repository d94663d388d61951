/*
 * Stand-in for Firebase Crashlytics' user-log controller under the readable name the app's log
 * tree uses. Lines are kept in memory, oldest dropped first past 64 KB (the real log file's size),
 * and written by a single background worker.
 */
package crashlyticscore;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogController {
    private static final int MAX_CHARS = 64 * 1024;

    /** The single thread log writes run on (CrashlyticsBackgroundWorker). */
    public final ExecutorService backgroundWorker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "crashlytics-log");
        thread.setDaemon(true);
        return thread;
    });

    private final ArrayDeque<String> lines = new ArrayDeque<>();
    private int chars;

    /** Writes one line: the timestamp (ms since the core started) and the message. */
    public synchronized void writeToLog(long timestamp, String message) {
        String line = timestamp + " " + message;
        lines.addLast(line);
        chars += line.length();
        while (chars > MAX_CHARS && lines.size() > 1) {
            chars -= lines.removeFirst().length();
        }
    }

    /** The lines logged so far, oldest first. */
    public synchronized List<String> getLogLines() {
        return new ArrayList<>(lines);
    }
}
