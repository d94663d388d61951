/*
 * Gathers three audio helpers: stopping a ValueAnimator, reading a media file's duration with
 * FFprobe, and writing a ByteBuffer to a file for the i3.d_2 interface. probeDurationSec runs a
 * synchronous FFprobe session on the calling thread, waits for its log output to arrive, then
 * parses that output, and keeps no state between calls.
 */
package app.dormetix.dispatch;

import android.animation.ValueAnimator;
import android.util.Log;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Date;

public final class AudioFileHelper implements i3.d_2 {
    /**
     * Detaches every update listener before cancelling, so the animator has no update listeners
     * left even if it is started again.
     */
    public static final void cancelAnimator(ValueAnimator animator) {
        ob.k_2.e(animator, "<this>");
        animator.removeAllUpdateListeners();
        animator.cancel();
    }

    public static Double probeDurationSec(String filePath) {
        ob.k_2.e(filePath, "filePath");
        // FFprobe is told to print only the format duration in seconds, with no section wrappers
        // and no key, and -v error keeps other messages out, so a successful run yields a single
        // number such as 183.274.
        String[] arguments = {"-v", "error", "-show_entries", "format=duration", "-of", "default=noprint_wrappers=1:nokey=1", filePath};
        d3.a_2 session = new d3.d_2(arguments, FFmpegKitConfig.i);
        session.h = d3.l_2.RUNNING;
        session.c = new Date();
        String[] sessionArguments = session.e;
        try {
            // Blocks the calling thread until FFprobe returns; a thrown exception marks the
            // session FAILED and is logged instead of propagating.
            int nativeFFprobeExecute = FFmpegKitConfig.nativeFFprobeExecute(session.a, sessionArguments);
            session.i = new d3.j_2(nativeFFprobeExecute);
            session.h = d3.l_2.COMPLETED;
            session.d = new Date();
        } catch (Exception ex) {
            session.j = f3.a_2.a(ex);
            session.h = d3.l_2.FAILED;
            session.d = new Date();
            Log.w("ffmpeg-kit", "FFprobe execute failed: " + FFmpegKitConfig.a(sessionArguments) + "." + f3.a_2.a(ex));
        }
        // Wait up to five seconds for log messages still being transmitted.
        long currentTimeMillis = System.currentTimeMillis();
        while (FFmpegKitConfig.messagesInTransmit(session.a) != 0 && System.currentTimeMillis() < 5000 + currentTimeMillis) {
            synchronized (session) {
                try {
                    session.wait(100L);
                } catch (InterruptedException ie) {
                }
            }
        }
        if (FFmpegKitConfig.messagesInTransmit(session.a) != 0) {
            Log.i("ffmpeg-kit", String.format("getAllLogsAsString was called to return all logs but there are still logs being transmitted for session id %d.", Long.valueOf(session.a)));
        }
        String logs = session.d();
        ob.k_2.d(logs, "getAllLogsAsString(...)");
        String trimmed = wb.r_2.K(logs).toString();
        ob.k_2.e(trimmed, "<this>");
        Double result = null;
        try {
            wb.g_2 pattern = wb.i_2.a;
            pattern.getClass();
            // The trimmed output is parsed only when it fully matches the shared pattern; a
            // mismatch or a NumberFormatException leaves the result null.
            if (pattern.a.matcher(trimmed).matches()) {
                result = Double.parseDouble(trimmed);
            }
        } catch (NumberFormatException nfe) {}
        return result;
    }

    @Override
    public boolean c(Object data, File file, i3.h_2 options) {
        // data must be a ByteBuffer or the cast throws; the result is true only when E3.a_2.c
        // returns without an IOException, and a failure is logged only when debug logging (level
        // 3) is enabled for the tag.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean success;
        try {
            E3.a_2.c(buffer, file);
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }
}
