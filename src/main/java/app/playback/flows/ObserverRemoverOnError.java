package app.playback.flows;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * When invoked, removes callback from the owner's controller (the flow closed); the argument must
 * be a Throwable or null.
 */
public final class ObserverRemoverOnError implements Function1 {
	public final TrackUpdateMapper owner;
	public final UpdatedTracksStateListener callback;

	public ObserverRemoverOnError(TrackUpdateMapper owner, UpdatedTracksStateListener callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object cause) {
		Throwable e = (Throwable) cause;
		this.owner.playbackBridge.removeObserver(this.callback);
		return Unit.INSTANCE;
	}
}
