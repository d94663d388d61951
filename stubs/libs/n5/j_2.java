/*
 * Stand-in for Google Mobile Ads' internal logger under the obfuscated name the app's code calls:
 * b(message) logs info, h(message, error) logs an error.
 */
package n5;

import android.util.Log;

public final class j_2 {
    private static final String TAG = "Ads";

    private j_2() {
    }

    public static void b(String message) {
        Log.i(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
