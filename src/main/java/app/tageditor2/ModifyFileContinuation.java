/*
 * Keeps the suspended state of the file-modifying coroutine in TagFileEditor. label records where
 * execution resumes, result receives the value it resumes with, and the file, tag, uri and context
 * fields carry locals across the suspension.
 */
package app.tageditor2;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.collections2.y_2;

@DebugMetadata(c = "com.dranovel.nomadmusix.tageditor.TagEditorImpl", f = "TagEditorImpl.kt", l = {112}, m = "modifyFile")
public final class ModifyFileContinuation extends ContinuationImpl {
    public Object result;
    public File file;
    public int label;
    public final TagFileEditor this$0;
    public y_2 tag;
    public Uri uri;
    public Context context;

    public ModifyFileContinuation(TagFileEditor tagEditor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tagEditor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resume through this continuation.
        // That is why the real arguments are not passed and nulls are sent instead.
        this.label |= Integer.MIN_VALUE;
        return TagFileEditor.modifyFile(this.this$0, null, null, null, null, this);
    }
}
