/*
 * Holds the suspended state of ReadLyricsUseCase.getLyrics so it can resume. L$0 and L$1 keep the
 * use case and the Track across a suspension, result takes the resumed value, and label records
 * where to continue.
 */
package lyrics.usecases;

import app.mediadatabase.Track;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.lyrics.usecases.ReadLyricsUseCase", f = "ReadLyricsUseCase.kt", l = {48, 52}, m = "getLyrics")
public final class GetLyricsContinuation extends ContinuationImpl {
    public ReadLyricsUseCase L$0;
    public Track L$1;
    public Object result;
    public int label;
    public final ReadLyricsUseCase this$0;

    public GetLyricsContinuation(ReadLyricsUseCase readLyricsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = readLyricsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume rather than a fresh call, and the lower bits
        // keep the state index.
        this.label |= 1 << 31;
        return this.this$0.getLyrics(null, this);
    }
}
