/*
 * Holds the suspended state of ReadLyricsUseCase.invoke between its suspension points. The use
 * case and Track live in L$0 and L$1, the value delivered on resume goes in result, and label
 * tells the state machine where to pick up.
 */
package lyrics.usecases;

import app.mediadatabase.Track;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.lyrics.usecases.ReadLyricsUseCase", f = "ReadLyricsUseCase.kt", l = 39, m = "invoke")
public final class InvokeLyricsContinuation extends ContinuationImpl {
    public ReadLyricsUseCase L$0;
    public Track L$1;
    public Object result;
    public int label;
    public final ReadLyricsUseCase this$0;

    public InvokeLyricsContinuation(ReadLyricsUseCase readLyricsUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = readLyricsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 1 << 31;
        // Re-enters invoke with a null track, and the saved fields here carry the state instead of
        // the argument.
        return this.this$0.invoke(null, this);
    }
}
