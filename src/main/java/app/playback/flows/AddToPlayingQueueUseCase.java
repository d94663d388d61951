/*
 * Appends tracks to the end of the controller's current queue and hands the edited queue back. The
 * controller opens it at index 0 only when it was empty before and now has entries; otherwise the
 * queue is just replaced.
 */
package app.playback.flows;

import app.mediadatabase.Track;
import app.playback.PlaybackController;
import app.queue.PlayingQueueLoadResult;
import app.queue.QueueEditorFactory;

import java.util.List;

public final class AddToPlayingQueueUseCase {
	public final PlaybackController playbackBridge;

	public AddToPlayingQueueUseCase(final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
	}

	/** addTracks under the name the track menu's coroutine calls. */
	public final void execute(final List<? extends Track> tracks) {
		addTracks(tracks);
	}

	public final void addTracks(final List<? extends Track> tracks) {
		final PlaybackController bridge = this.playbackBridge;
		final PlayingQueueLoadResult queueInfo = QueueEditorFactory.create(bridge.getQueue());
		final boolean wasEmptyQueue =
			queueInfo.isEmpty();
		queueInfo.appendTracks(
			tracks
		);

		// An empty track list leaves an empty queue empty, so that case goes through setQueue
		// rather than opening.
		if (wasEmptyQueue && !queueInfo.isEmpty()) {
			bridge.openWithQueue(queueInfo, 0, false, null);
		}
		else {
			bridge.setQueue(queueInfo);
		}
	}
}
