/*
 * Keeps the paused state of SmallWidgetPreviewMaker.updatePreview across suspension. The L$ fields
 * hold a view, background type, URI, string and maker, J$0 keeps a long, label tracks progress,
 * and result carries the resumption value.
 */
package app.ui.thumbnail;

import android.net.Uri;
import android.view.View;

import app.widget.BackgroundType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.widget.previewmakers.SmallWidgetPreviewMaker", f = "SmallWidgetPreviewMaker.kt", l = {39,
        48}, m = "updatePreview")
public final class SmallWidgetUpdateContinuation extends ContinuationImpl {
    public SmallWidgetPreviewMaker L$0;
    public View L$1;
    public BackgroundType L$2;
    public Uri L$3;
    public String L$4;
    public SmallWidgetPreviewMaker L$5;
    public long J$0;
    public Object result;
    public int label;
    public final SmallWidgetPreviewMaker outerMaker;

    public SmallWidgetUpdateContinuation(SmallWidgetPreviewMaker smallWidgetPreviewMaker, ContinuationImpl continuation) {
        super(continuation);
        this.outerMaker = smallWidgetPreviewMaker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering updatePreview.
        this.label |= Integer.MIN_VALUE;
        // Every argument is null or 0L; the long in J$0 is not passed directly, only this object
        // that carries it with the other saved fields.
        return this.outerMaker.updatePreview(null, null, null, null, 0L, this);
    }
}
