/*
 * Holds only the controller that the dispatcher's shuffle branch reads and drives.
 */
package app.playback.flows;

import app.playback.PlaybackController;

public final class PlayShuffleUseCase {
	public final PlaybackController playbackBridge;

	public PlayShuffleUseCase(final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
	}

}
