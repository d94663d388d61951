/*
 * Writes Crashlytics messages to Android's Log under one fixed tag, gating each level through
 * isLoggable so that debug and verbose output appear only when that tag is enabled for the level.
 */
package crashlytics.nativeinterop;

import android.util.Log;

public final class CrashlyticsLogger {

  public static final CrashlyticsLogger instance = new CrashlyticsLogger();

  // Info and above are always logged.
  public boolean isLoggable(int level) {
    return 4 <= level ? true : Log.isLoggable("FirebaseCrashlytics", level);
  }


  /**
   * Level 3 is below the always-on threshold, so this defers to Log.isLoggable for the tag.
   */
  public void debug(String message) {
    if (isLoggable(3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }

  public void verbose(String message) {
    if (isLoggable(2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
  }

  public void warning(String message, Exception exception) {
    // Level 5 passes the first test in isLoggable, so warnings are written whatever the tag's
    // setting.
    if (isLoggable(5)) {
      Log.w("FirebaseCrashlytics", message, exception);
    }
  }

}
