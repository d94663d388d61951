/*
 * Returns the current entry of the PlayerState's music player state under the name queueItem, or
 * null when nothing is current. There is one static instance.
 */
package app.player2;

public final class QueueItemProperty extends ob.r_2 {
    public static final QueueItemProperty QUEUE_ITEM = new QueueItemProperty(PlayerState.class, "queueItem", "getQueueItem()Lcom/dranovel/nomadmusix/musicplayer/queue/QueueItem;");

    @Override
    public final Object get(Object obj) {
        return ((PlayerState) obj).musicPlayerState.currentEntry;
    }

    public QueueItemProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
