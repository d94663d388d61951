/*
 * Stand-in for Play services tasks' Task (com.google.android.gms.tasks) under the obfuscated name
 * the app's code reads: m() is isSuccessful(). The stand-ins only hand out tasks that are already
 * complete; listeners are called on the main thread.
 */
package h6;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    private final boolean successful;
    private final Object result;
    private final Exception exception;

    private g_2(boolean successful, Object result, Exception exception) {
        this.successful = successful;
        this.result = result;
        this.exception = exception;
    }

    /** A task that completed with result. */
    public static g_2 forResult(Object result) {
        return new g_2(true, result, null);
    }

    /** A task that failed with exception. */
    public static g_2 forException(Exception exception) {
        return new g_2(false, null, exception);
    }

    /** isSuccessful(). */
    public boolean m() {
        return successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isComplete() {
        return true;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    /** The listener is called on the main thread, after the caller's current work. */
    public g_2 addOnCompleteListener(final c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.c(g_2.this));
        return this;
    }
}
