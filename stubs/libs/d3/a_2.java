/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: its AbstractSession under the short name the app's code calls. a the session id, c and d
 * the start and end times, e the arguments, h the state, i the return code, j the failure's stack
 * trace; d() all the logs as one string. The stand-in's engine adds the logs.
 */
package d3;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

public abstract class a_2 {
    private static final AtomicLong ids = new AtomicLong(3000);

    public final long a;
    public Date b;
    public Date c;
    public Date d;
    public final String[] e;
    public volatile l_2 h;
    public j_2 i;
    public String j;
    private final StringBuilder logs = new StringBuilder();

    protected a_2(String[] arguments) {
        this.a = ids.incrementAndGet();
        this.b = new Date();
        this.e = arguments;
        this.h = l_2.CREATED;
        com.arthenica.ffmpegkit.FFmpegKitConfig.register(this);
    }

    /** A log line the command printed. */
    public synchronized void addLog(String message) {
        logs.append(message);
    }

    /** getAllLogsAsString. */
    public synchronized String d() {
        return logs.toString();
    }

    public j_2 getReturnCode() {
        return i;
    }

    public String getAllLogsAsString() {
        return d();
    }
}
