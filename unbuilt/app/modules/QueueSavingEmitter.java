/*
 * Continuation that holds the state of QueueSavingJob.Collector's suspending emit across a
 * suspension. When resumed, invokeSuspend stores the result in value, sets the top bit of
 * stateBits and calls emit again with itself, so emit can pick up where it stopped.
 */
package app.modules;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dranovel.nomadmusix.musicplayer.MusicPlayerService$setupQueueSavingJob$1$1", f = "MusicPlayerService.kt", l = {581}, m = "emit")
public final class QueueSavingEmitter
        extends ContinuationImpl {
    public Object value;
    public QueueSavingJob.Collector emitter;
    public int stateBits;
    public final QueueSavingJob.Collector<Object> collector;

    public QueueSavingEmitter(QueueSavingJob.Collector<Object> collector, Continuation<? super QueueSavingEmitter> continuation) {
        super((Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        stateBits |= 0x80000000;
        return collector.emit(this);
    }
}
