/*
 * Handler bound to the given looper, optionally with a callback, so its messages run on that
 * looper's thread.
 */
package app.remote;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    public MainHandler(Looper looper) {
        super(looper);

        final Looper mainLooper = Looper.getMainLooper();
    }

    public MainHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
