/*
 * Keeps the suspend state of ExitDialogFeature.refreshAd: savedFeature and label persist across
 * suspension, and s stores the resumed result and calls the static refreshAd again with the
 * feature and this object.
 */
package app.exitdialog;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.exitdialog.DefaultExitFeature", f = "DefaultExitFeature.kt", l = 153, m = "refreshAd")
public final class RefreshAdContinuation extends fb.c_2 {
    public ExitDialogFeature savedFeature;
    public Object result;
    public int label;
    public final ExitDialogFeature feature;

    public RefreshAdContinuation(ExitDialogFeature feature, fb.c_2 continuation) {
        super(continuation);
        this.feature = feature;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ExitDialogFeature.refreshAd(this.feature, this);
    }
}
