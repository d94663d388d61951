/*
 * Holds the AppPrefs that ChoiceClickListener writes the picked limit into. A null AppPrefs fails
 * at construction.
 */
package app.dialogs;

import app.settings2.AppPrefs;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsHolder {
    public final AppPrefs appSettings;

    public AppSettingsHolder(AppPrefs appPrefs) {
        Intrinsics.checkNotNullParameter(appPrefs, "appSettings");
        this.appSettings = appPrefs;
    }
}
