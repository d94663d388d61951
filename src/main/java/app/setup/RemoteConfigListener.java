/*
 * A completion callback. It logs task.m() as success along with the milliseconds elapsed since
 * construction, then sets MusicApplication.remoteConfigReady.
 */
package app.setup;

import android.os.SystemClock;
import com.dranovel.nomadmusix.MusicApplication;
import h6.c_2;
import h6.g_2;

public final class RemoteConfigListener implements c_2 {

    public final long startTimeMillis;

    public RemoteConfigListener(long j) {
        this.startTimeMillis = j;
    }

    @Override
    public final void c(g_2 task) {
        boolean remoteConfigReady = MusicApplication.remoteConfigReady;
        ob.k_2.e(task, "it");
        // The start time must come from elapsedRealtime. A start of 1000 with a current time of
        // 1250 logs 250ms.
        long elapsed = SystemClock.elapsedRealtime() - startTimeMillis;
        kc.a_2.a_3 log = kc.a_2.a;
        log.l("MusicApplication");
        log.a("remoteConfig initialized: success: " + task.m() + ", elapsed; " + elapsed + "ms");
        // Set regardless of what task.m() returned.
        MusicApplication.remoteConfigReady = true;
    }
}
