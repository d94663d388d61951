/*
 * Holds only the controller that the dispatcher's play-all branch reads and drives.
 */
package app.playback.flows;

import app.playback.PlaybackController;

public final class PlayAllUseCase {
	public final PlaybackController playbackBridge;

	public PlayAllUseCase(final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
	}

}
