/*
 * Holds the state that GetPlayingQueueStateUseCase.invoke needs to resume after suspending: the
 * use case, the value it resumed with and the label bits.
 */
package app.playingqueue;

import fb.c_2;
import fb.e_2;

@e_2(c = "com.dranovel.nomadmusix.playingqueue.usecases.GetPlayingQueueStateUseCase", f = "GetPlayingQueueStateUseCase.kt", l = 9, m = "invoke")
public final class GetPlayingQueueStateContinuation extends c_2 {
    public GetPlayingQueueStateUseCase savedUseCase;
    public Object result;
    public int labelBits;
    public final GetPlayingQueueStateUseCase useCase;

    public GetPlayingQueueStateContinuation(GetPlayingQueueStateUseCase getPlayingQueueStateUseCase, c_2 continuation) {
        super(continuation);
        useCase = getPlayingQueueStateUseCase;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so invoke reuses this object instead of
        // starting over. It must be set before invoke is called again.
        this.labelBits |= Integer.MIN_VALUE;
        return useCase.invoke(this);
    }
}
