package app.exitdialog;

public final class ExitAffinityAction implements nb.a_2 {
    public final ExitDialogFeature feature;
    public final k.c_2 activity;

    public ExitAffinityAction(ExitDialogFeature feature, k.c_2 activity) {
        this.feature = feature;
        this.activity = activity;
    }

    @Override
    public final Object d() {
        // Set before finishing so the cleanup run on dismissal skips starting another ad refresh.
        this.feature.isWaitingForAd = true;
        this.activity.finishAffinity();
        return Za.s_2.a;
    }
}
