/*
 * Holds a controller; ListenerRemovalAction reads it to remove a queue observer.
 */
package app.playback.flows;

import app.playback.PlaybackController;

public final class PlaybackBridgeHolder {
	public final PlaybackController playbackBridge;

	public PlaybackBridgeHolder(final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
	}
}
