/*
 * Looks up each queued track in the media database and collects, keyed by id, the tracks whose
 * stored version differs from the queued copy. Only TrackItem entries are checked, and tracks the
 * database doesn't return are skipped.
 */
package app.playback.flows;

import app.mediadatabase.MediaDatabase;
import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import app.playback.PlaybackController;
import app.queue.PlayingQueue;
import app.queue.QueueEntry;

import java.util.HashMap;
import java.util.Iterator;

public final class TrackUpdateMapper {
	public final PlaybackController playbackBridge;
	public final MediaDatabase mediaDatabase;

	public TrackUpdateMapper(final MediaDatabase mediaDatabase,
													 final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
		this.mediaDatabase = mediaDatabase;
	}

	// Maps the id of each queued track whose stored version changed to its current copy.
	public final HashMap<Long, TrackItem> buildUpdateMap(final PlayingQueue queue) {
		// Capacity is half the queue size but at least 16; for example, 100 entries give 50 and 10
		// entries give 16.
		final int initialCapacity = Math.max(queue.size() / 2, 16);
		final HashMap updateMap = new HashMap(initialCapacity);
		Iterator<QueueEntry> iterator = queue.iterator();
		while (iterator.hasNext()) {
			Track track = iterator.next().track;
			if (track instanceof TrackItem) {

				TrackItem item = (TrackItem) track;
				
				long id = item.id;
				TrackItem updated = this.mediaDatabase.deserializeTrack(id);
				// Equal versions are left out, so a queue with no changed tracks yields an empty
				// map.
				if (updated != null && updated.version != item.version) {
					updateMap.put(item.id, updated);
				}
			}
		}

		return updateMap;
	}
}
