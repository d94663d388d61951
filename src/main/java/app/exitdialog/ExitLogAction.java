/*
 * Run by ThirdActionClickListener: sends the premium-upgrade click event, then opens the premium
 * purchase flow from the activity with the source tag "exit" and a true flag.
 */
package app.exitdialog;

import analytics.Screens;

public final class ExitLogAction implements nb.a_2 {
    public final DefaultExitFeature feature;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ExitLogAction(DefaultExitFeature feature, androidx.appcompat.app.AppCompatActivity activity) {
        this.feature = feature;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        Screens.ExitDialogScreen.instance.premiumUpgradeClick().send();
        this.feature.openPremiumPurchaseFeature.open(this.activity, "exit", true);
        return Za.s_2.a;
    }
}
