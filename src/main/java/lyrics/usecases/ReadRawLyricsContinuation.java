/*
 * Keeps the suspended state of LyricsTextReader.invoke so the call can continue after each
 * suspension. L$0 holds the reader and L$1 the TrackItem, result receives the resumed value, and
 * label marks the resume point.
 */
package lyrics.usecases;

import app.mediadatabase.TrackItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.lyrics.usecases.ReadRawLyricsUseCase", f = "ReadRawLyricsUseCase.kt", l = {15, 21}, m = "invoke")
public final class ReadRawLyricsContinuation extends ContinuationImpl {
    public LyricsTextReader L$0;
    public TrackItem L$1;
    public Object result;
    public int label;
    public final LyricsTextReader this$0;

    public ReadRawLyricsContinuation(LyricsTextReader readRawLyricsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = readRawLyricsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call; clearing or overwriting the lower bits would lose the
        // saved state index.
        this.label |= 1 << 31;
        return this.this$0.invoke(null, this);
    }
}
