/*
 * Run by SecondActionClickListener: sends the remove-ads click event, then opens the premium
 * purchase flow with the source tag "exit_top"; only the event and the tag differ from
 * ExitLogAction.
 */
package app.exitdialog;

import analytics.Screens;

public final class ExitTopLogAction implements nb.a_2 {
    public final DefaultExitFeature feature;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ExitTopLogAction(DefaultExitFeature feature, androidx.appcompat.app.AppCompatActivity activity) {
        this.feature = feature;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        Screens.ExitDialogScreen.instance.removeAdsClick().send();
        this.feature.openPremiumPurchaseFeature.open(this.activity, "exit_top", true);
        return Za.s_2.a;
    }
}
