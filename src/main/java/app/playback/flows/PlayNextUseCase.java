/*
 * Inserts tracks directly after the current entry of the controller's queue, first removing
 * existing entries that share the new entries' ids, then hands the queue back to the controller.
 * With a shuffled order, the new entries go after the current entry in that order and at the end
 * of the plain order. Without one, they go after the current entry in the plain order. With no
 * current entry, the tracks are simply appended.
 */
package app.playback.flows;

import app.collections.u_2;
import app.mediadatabase.Track;
import app.playback.PlaybackController;
import app.queue.PlayingQueueLoadResult;
import app.queue.QueueEditorFactory;
import app.queue.QueueEntry;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PlayNextUseCase {
	public final PlaybackController playbackBridge;

	public PlayNextUseCase(final PlaybackController playbackBridge) {
		Intrinsics.checkNotNullParameter(playbackBridge, "playbackBridge");
		this.playbackBridge = playbackBridge;
	}

	/** playNext under the name the track menu's coroutine calls. */
	public final void execute(final List<? extends Track> tracks) {
		playNext(tracks);
	}

	public final void playNext(final List<? extends Track> tracks) {
		Intrinsics.checkNotNullParameter(tracks, "tracks");
		
		final PlayingQueueLoadResult queue = 
			QueueEditorFactory.create(playbackBridge.getQueue());
		final boolean wasEmpty = queue.isEmpty();
		final QueueEntry currentEntry = playbackBridge.getState().currentEntry;
		// With no current entry there is no anchor, so the tracks are appended as in
		// AddToPlayingQueueUseCase.
		if (currentEntry != null) {
			final long currentEntryId = currentEntry.id;
			synchronized (queue) {
				final ArrayList newEntries = queue.createEntries(tracks, currentEntryId);
				
				Set newIds = PlayingQueueLoadResult.idsOf(newEntries);
				// drop the tracks being inserted from their old positions
				final ArrayList filteredEntries = new ArrayList<>();
				for (Object entry : queue.entries) {
					if (!newIds.contains(((QueueEntry) entry).id)) {
						filteredEntries.add(entry);
					}
				}
				ArrayList newEntriesMutable = u_2.F(filteredEntries);
				
				ArrayList newShuffledMutable = null;
				final Iterable shuffled = queue.shuffled;
				if (shuffled != null) {
					final ArrayList filteredShuffled = new ArrayList<>();
					for (Object entry : shuffled) {
						if (!newIds.contains(((QueueEntry) entry).id)) {
							filteredShuffled.add(entry);
						}
					}
					newShuffledMutable = u_2.F(filteredShuffled);
				}
				
				final ArrayList shuffledList = newShuffledMutable;
				// In shuffle mode the anchor is looked up in the shuffled list; if the current
				// entry isn't there, the new entries go to its end.
				if (shuffledList != null) {
					int shuffledInsertionIndex = -1;
					Iterator shuffledIterator = shuffledList.iterator();
					int shuffledIndex = 0;
					while (shuffledIterator.hasNext()) { 
						QueueEntry e = (QueueEntry)shuffledIterator.next();
						if (e.id == currentEntryId) {
							shuffledInsertionIndex = shuffledIndex;
							break;
						}
						shuffledIndex++;
					}
					
					if (shuffledInsertionIndex >= 0) {
						shuffledList.addAll(shuffledInsertionIndex + 1, newEntries);
					} else {
						shuffledList.addAll(newEntries);
					}
					
					// The plain order also gets the new entries, at its end, so they are present
					// in both lists.
					newEntriesMutable.addAll(newEntries);
				} else {
					int originalInsertionIndex = -1;
					Iterator originalIterator = newEntriesMutable.iterator();
					int index = 0;
					while (originalIterator.hasNext()) { 
						QueueEntry e = (QueueEntry)originalIterator.next();
						if (e.id == currentEntryId) {
							originalInsertionIndex = index;
							break;
						}
						index++;
					}
					
					// For example, entries A,B,C with current B and new X,Y give A,B,X,Y,C; if the
					// current entry is missing, the result is A,B,C,X,Y.
					if (originalInsertionIndex >= 0) {
						newEntriesMutable.addAll(originalInsertionIndex + 1, newEntries);
					} else {
						newEntriesMutable.addAll(newEntries);
					}
				}
				queue.entries = newEntriesMutable;
				queue.shuffled = shuffledList;
				queue.cache = null;
				Unit unit = Unit.INSTANCE;

			}
		} else {
			queue.appendTracks(tracks);
		}
		// The emptiness check taken before editing decides between opening at index 0 and just
		// replacing the queue, as in AddToPlayingQueueUseCase.
		if (wasEmpty && !queue.isEmpty()) {
			this.playbackBridge.openWithQueue(queue, 0, false, null);
		} else {
			this.playbackBridge.setQueue(queue);
		}
	}
}
