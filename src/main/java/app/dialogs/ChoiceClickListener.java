/*
 * Single-choice listener that parses the picked string as an int, stores it as the limit setting
 * and dismisses the dialog.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final String[] choices;
    public final AppSettingsHolder settingsHolder;

    public ChoiceClickListener(String[] strArr, AppSettingsHolder appSettingsHolder) {
        this.choices = strArr;
        this.settingsHolder = appSettingsHolder;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The index comes from the dialog, so it must lie inside choices. For example, choices
        // {"10", "25"} and index 1 give 25.
        String choice = this.choices[i];
        Intrinsics.checkNotNullExpressionValue(choice, "get(...)");
        // A choice that is not a decimal integer makes parseInt throw before anything is stored.
        this.settingsHolder.appSettings.getLimitValue().update(new IntegerCallback(Integer.parseInt(choice)));
        dialogInterface.dismiss();
    }
}
