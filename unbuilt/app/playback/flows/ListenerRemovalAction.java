package app.playback.flows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that passes callback to addObserver on the owner's controller, returning
 * Unit.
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
		this.owner.playbackBridge.addObserver(this.callback);
		return Unit.INSTANCE;
	}
}
