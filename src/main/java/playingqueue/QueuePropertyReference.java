/*
 * Reflective property reference to PlayingQueueDialogState.queue. The shared QUEUE instance reads
 * the value by calling getQueue on the state it is given.
 */
package playingqueue;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class QueuePropertyReference extends PropertyReference1Impl {
    public static final QueuePropertyReference QUEUE = new QueuePropertyReference(PlayingQueueDialogState.class, "queue", "getQueue()Lcom/dranovel/nomadmusix/musicplayer/queue/Queue;");

    @Override
    public final Object get(Object obj) {
        return ((PlayingQueueDialogState) obj).getQueue();
    }

    public QueuePropertyReference(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
