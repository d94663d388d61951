/*
 * Picks a PendingIntent flag once at class load: the mutable flag on API 31 and later, otherwise
 * 0.
 */
package app.remote;

import android.os.Build;

public final class BuildFlags {
    public static final int pendingIntentMutableFlag;

    static {
        int flag = 0;
        if (Build.VERSION.SDK_INT >= 31) {
            //noinspection WrongConstant
            flag = 0x02000000;
        }
        pendingIntentMutableFlag = flag;
    }
}
