/*
 * Keeps the paused state of LargeWidgetPreviewMaker.updatePreview between suspension points. The
 * L$ fields hold a view, background type, URI, string and maker, label tracks progress, and result
 * holds the value delivered when the method resumes.
 */
package app.ui.thumbnail;

import android.net.Uri;
import android.view.View;

import app.widget.BackgroundType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.widget.previewmakers.LargeWidgetPreviewMaker", f = "LargeWidgetPreviewMaker.kt", l = 54, m = "updatePreview")
public final class LargeWidgetUpdateContinuation extends ContinuationImpl {
    public LargeWidgetPreviewMaker L$0;
    public View L$1;
    public BackgroundType L$2;
    public Uri L$3;
    public String L$4;
    public LargeWidgetPreviewMaker L$5;
    public Object result;
    public int label;
    public final LargeWidgetPreviewMaker outerMaker;

    public LargeWidgetUpdateContinuation(LargeWidgetPreviewMaker largeWidgetPreviewMaker, ContinuationImpl continuation) {
        super(continuation);
        this.outerMaker = largeWidgetPreviewMaker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering updatePreview.
        this.label |= Integer.MIN_VALUE;
        // Every argument is null or 0L; passing this hands updatePreview the saved fields, label
        // and result.
        return this.outerMaker.updatePreview(null, null, null, null, 0L, this);
    }
}
