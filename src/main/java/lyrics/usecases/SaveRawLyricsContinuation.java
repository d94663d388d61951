/*
 * Stores the suspended state of LyricsWriter.invoke across its suspension point. L$0 keeps the
 * writer and L$1 the TrackItem, result gets the value delivered on resume, and label says where
 * execution continues.
 */
package lyrics.usecases;

import app.mediadatabase.TrackItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.lyrics.usecases.SaveRawLyricsUseCase", f = "SaveRawLyricsUseCase.kt", l = 20, m = "invoke")
public final class SaveRawLyricsContinuation extends ContinuationImpl {
    public LyricsWriter L$0;
    public TrackItem L$1;
    public Object result;
    public int label;
    public final LyricsWriter this$0;

    public SaveRawLyricsContinuation(LyricsWriter saveRawLyricsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = saveRawLyricsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        // Both ordinary arguments are null because the saved fields and label drive the resumed
        // call.
        return this.this$0.invoke(null, null, this);
    }
}
