/*
 * Wraps one AppPreferences instance in a final field that the constructor sets once.
 */
package app.pref;

import app.preferences.AppPreferences;

public final class AppPrefsCache {
  public final AppPreferences prefs;

  public AppPrefsCache(AppPreferences appPref) {
    this.prefs = appPref;
  }

}
