package app.playback.flows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that removes callback from the owner's controller (the flow closed),
 * returning Unit.
 */
public final class ListenerRemovalAction implements Function0 {
	public final PlaybackBridgeHolder owner;
	public final QueueStateListener callback;

	public ListenerRemovalAction(PlaybackBridgeHolder owner, QueueStateListener callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final Object invoke() {
		this.owner.playbackBridge.removeObserver(this.callback);
		return Unit.INSTANCE;
	}
}
