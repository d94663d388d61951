/*
 * Function object that, when applied to a ChromecastService2, calls playItem with the stored queue
 * entry, autoplay flag and start position, then returns Za.s_2.a. All three values are fixed at
 * construction.
 */
package app.cast;

import app.queue.QueueEntry;
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2;

public final class LoadQueueAction implements nb.l_2 {

    public final QueueEntry queueItem;
    public final boolean autoPlay;
    public final long startPosition;

    public LoadQueueAction(QueueEntry queueItem, boolean autoPlay, long startPosition) {
        this.queueItem = queueItem;
        this.autoPlay = autoPlay;
        this.startPosition = startPosition;
    }

    @Override
    public final Object a(Object it) {
        ob.k_2.e((ChromecastService2) it, "it");
        {
            ChromecastService2 iPlaybackService = (ChromecastService2) it;

            QueueEntry queueItem = this.queueItem;
            boolean autoPlay = this.autoPlay;
            long startPosition = this.startPosition;
            iPlaybackService.playItem(queueItem, autoPlay, startPosition);
            return Za.s_2.a;
        }
    }
}
