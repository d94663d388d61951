/*
 * Built the same way as AppPrefsCache: one AppPreferences held in a final field that the
 * constructor sets once.
 */
package app.pref;

import app.preferences.AppPreferences;

public final class AppPrefsStore {
  public final AppPreferences prefs;

  public AppPrefsStore(AppPreferences appPref) {
    this.prefs = appPref;
  }

}
