/*
 * Run by FirstActionClickListener: sets isWaitingForAd, which stops AdCleanupAction from starting
 * a refresh, then finishes the activity and the activities below it that share its affinity.
 */
package app.exitdialog;

public final class ExitAffinityAction implements nb.a_2 {
    public final DefaultExitFeature feature;
    public final androidx.appcompat.app.AppCompatActivity activity;

    public ExitAffinityAction(DefaultExitFeature feature, androidx.appcompat.app.AppCompatActivity activity) {
        this.feature = feature;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        this.feature.isWaitingForAd = true;
        this.activity.finishAffinity();
        return Za.s_2.a;
    }
}
