/*
 * Each call returns a new Handler on the main looper, so work posted to it runs on the UI thread.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider implements nb.a_2 {
    @Override
    public final Object d() {
        return new Handler(Looper.getMainLooper());
    }
}
