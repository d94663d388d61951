/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit-*), a native library the registry does not
 * serve: its Exceptions helper under the short name the app's code calls (a the stack trace as
 * text).
 */
package f3;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class a_2 {
    private a_2() {
    }

    public static String a(Exception exception) {
        StringWriter out = new StringWriter();
        exception.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
