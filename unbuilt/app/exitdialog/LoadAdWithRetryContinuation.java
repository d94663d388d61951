/*
 * Keeps the suspend state of ExitDialogFeature.loadAdWithRetry. The saved feature, loader and
 * retry count survive each suspension, and label records where to resume. s stores the result and
 * calls loadAdWithRetry again with this object.
 */
package app.exitdialog;

import advertising.NativeAdLoader;

@fb.e_2(c = "com.dranovel.nomadmusix.ui.exitdialog.DefaultExitFeature", f = "DefaultExitFeature.kt", l = {172, 173, 179}, m = "loadAdWithRetry")
public final class LoadAdWithRetryContinuation extends fb.c_2 {
    public ExitDialogFeature savedFeature;
    public NativeAdLoader savedLoader;
    public int savedRetryCount;
    public Object result;
    public int label;
    public final ExitDialogFeature feature;

    public LoadAdWithRetryContinuation(ExitDialogFeature feature, fb.c_2 continuation) {
        super(continuation);
        this.feature = feature;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.feature.loadAdWithRetry(this);
    }
}
