/*
 * Holds a controller given at construction and defines no other state or methods.
 */
package app.playback.flows;

import app.playback.PlaybackController;

public final class PlaybackBridgeHolderB {
	public final PlaybackController playbackBridge;

	public PlaybackBridgeHolderB(final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
	}

}
