/*
 * Holds a controller given at construction and defines no other state or methods.
 */
package app.playback.flows;

import app.playback.PlaybackController;

public final class PlayTrackUseCase {
	public final PlaybackController playbackBridge;

	public PlayTrackUseCase(final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
	}

}
