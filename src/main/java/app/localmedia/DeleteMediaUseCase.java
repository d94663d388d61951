/*
 * Removes tracks from the media database, then drops their entries from the current playing queue.
 * deleteMedia deletes the ids first and scans the queue for entries whose track id is in the set.
 * Only when some entry matches does it build an editor from the old queue, remove each match, and
 * hand the edited queue back to the playback controller.
 */
package app.localmedia;

import app.collections2.Intrinsics;
import app.mediadatabase.MediaDatabase;
import app.playback.PlaybackController;
import app.queue.PlayingQueue;
import app.queue.PlayingQueueLoadResult;
import app.queue.QueueEditorFactory;
import app.queue.QueueEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class DeleteMediaUseCase {
    public final PlaybackController playbackBridge;
    public final MediaDatabase mediaDatabase;

    public DeleteMediaUseCase(MediaDatabase mediaDatabase, PlaybackController playbackBridge) {
        Intrinsics.checkNotNullParameter(mediaDatabase, "mediaDatabase");
        Intrinsics.checkNotNullParameter(playbackBridge, "playbackBridge");
        this.mediaDatabase = mediaDatabase;
        this.playbackBridge = playbackBridge;
    }

    /**
     * The database delete runs before the queue is read. An empty set, or one naming no queued
     * track, leaves the queue untouched and never calls setQueue.
     */
    public final void deleteMedia(Set<Long> ids) {
        mediaDatabase.deleteByIds(ids);
        PlaybackController playbackBridge = this.playbackBridge;
        PlayingQueue oldQueue = playbackBridge.getQueue();

        // Queue entries whose track was deleted
        ArrayList<QueueEntry> removedEntries = new ArrayList<>();
        Iterator<QueueEntry> iterator = oldQueue.iterator();
        while (iterator.hasNext()) {
            QueueEntry entry = iterator.next();
            if (ids.contains(entry.track.getId())) {
                removedEntries.add(entry);
            }
        }

        if (!removedEntries.isEmpty()) {
            PlayingQueueLoadResult editor = QueueEditorFactory.createEditor(oldQueue);
            boolean removedAny = false;
            Iterator<QueueEntry> removedIterator = removedEntries.iterator();
            while (removedIterator.hasNext()) {
                QueueEntry removedEntry = removedIterator.next();
                boolean removed = editor.remove(removedEntry);
                if (removed) {
                    removedAny = true;
                }
            }
            // The queue is replaced only when the editor reports at least one successful removal;
            // otherwise the controller keeps its current queue.
            if (removedAny) {
                playbackBridge.setQueue(editor);
            }
        }
    }
}
