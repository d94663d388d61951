/*
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics class under the readable name the app's
 * log tree uses (crashlytics.CrashlyticsInstance): its core (log lines) and recordException. No
 * report is ever sent: non-fatal exceptions and log lines stay in memory.
 */
package crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import crashlyticscore.CrashlyticsCore;

public abstract class CrashlyticsInstance extends f7.i_2 {
    public final CrashlyticsCore core = new CrashlyticsCore();
    private final List<Throwable> recorded = new ArrayList<>();

    /** Records a non-fatal exception; it is kept with the log lines so far. */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        synchronized (recorded) {
            recorded.add(throwable);
        }
    }

    /** The non-fatal exceptions recorded so far, oldest first. */
    public List<Throwable> getRecordedExceptions() {
        synchronized (recorded) {
            return Collections.unmodifiableList(new ArrayList<>(recorded));
        }
    }
}
