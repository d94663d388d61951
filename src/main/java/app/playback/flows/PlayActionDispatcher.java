/*
 * Routes a track-list action from a menu or screen to one of four playback paths by the ordinal of
 * openAction, then emits one empty event on the UI bus. Ordinals 0 and 1 build a fresh queue from
 * the tracks and drive the controller directly through the use cases' playbackBridge fields.
 * Ordinals 2 and 3 delegate to the play-next and add-to-queue use cases, which edit the existing
 * queue. The four alias methods all pass their arguments unchanged to handleOpenAction.
 */
package app.playback.flows;

import app.buffer.ChannelHolder;
import app.buffer.Holder;
import app.mediadatabase.Track;
import app.playback.PlaybackController;
import app.playback.TrackListRepository;
import app.queue.PlayingQueueLoadResult;
import com.dranovel.nomadmusix.musicplayer.PlaybackMode;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class PlayActionDispatcher {
	public final ChannelHolder uiEventBus;
	public final PlayAllUseCase playAllUseCase;
	public final PlayShuffleUseCase playShuffleUseCase;
	public final PlayNextUseCase playNextUseCase;
	public final AddToPlayingQueueUseCase addToPlayingQueueUseCase;

	public PlayActionDispatcher(final ChannelHolder uiEventBus,
															final PlayAllUseCase playAllUseCase,
															final PlayShuffleUseCase playShuffleUseCase,
															final PlayNextUseCase playNextUseCase,
															final AddToPlayingQueueUseCase addToPlayingQueueUseCase) {
		this.uiEventBus = uiEventBus;
		this.playAllUseCase = playAllUseCase;
		this.playShuffleUseCase = playShuffleUseCase;
		this.playNextUseCase = playNextUseCase;
		this.addToPlayingQueueUseCase = addToPlayingQueueUseCase;
	}

	/** handleOpenAction, under the name the album and folder menus call it by. */
	public final void openTracks(final TrackListRepository openAction, final List<? extends Track> tracks,
			final Long selectedTrackId) {
		handleOpenAction(openAction, tracks, selectedTrackId);
	}

	/** handleOpenAction, under the name the artist menu calls it by. */
	public final void open(final TrackListRepository openAction, final List<? extends Track> tracks,
			final Long selectedTrackId) {
		handleOpenAction(openAction, tracks, selectedTrackId);
	}

	/** handleOpenAction, under the name the genre screen calls it by. */
	public final void update(final TrackListRepository openAction, final List<? extends Track> tracks,
			final Long selectedTrackId) {
		handleOpenAction(openAction, tracks, selectedTrackId);
	}

	/** handleOpenAction, under the name the folder screen calls it by. */
	public final void execute(final TrackListRepository openAction, final List<? extends Track> tracks,
			final Long selectedTrackId) {
		handleOpenAction(openAction, tracks, selectedTrackId);
	}

	public final void handleOpenAction(final TrackListRepository openAction,
															 final List<? extends Track> tracks,
															 final Long selectedTrackId) {
		// Ordinal 0 plays all, 1 plays shuffled, 2 inserts after the current track and 3 appends.
		// Any other ordinal throws before the event is emitted.
		switch (openAction.ordinal()) {
			case 0: {
				// play all, starting at the selected track if one is given
				final PlaybackController bridge = playAllUseCase.playbackBridge;
				final PlayingQueueLoadResult queue = new PlayingQueueLoadResult(0);
				queue.appendTracks(tracks);
				// Shuffle is read before it is switched off, so the queue opens in list order. It
				// is restored afterwards only when a specific track was picked.
				final boolean wasShuffleEnabled = bridge.getState().playbackMode.shuffleEnabled;
				bridge.setShuffleEnabled(false);
				if (!queue.isEmpty()) {
					int startIndex;
					// A linear search finds the selected id; if the id is absent, startIndex
					// becomes -1 and Math.max clamps it to 0. For example, with ids 5,7,9,
					// selecting 7 starts at 1 and selecting 4 starts at 0.
					if (selectedTrackId != null) {
						final Iterator<? extends Track> iterator = tracks.iterator();
						startIndex = 0;
						while (true) {
							if (!iterator.hasNext()) {
								startIndex = -1;
								break;
							}
							if (iterator.next().getId() == selectedTrackId.longValue()) {
								break;
							}
							startIndex++;
						}
					} else {
						startIndex = 0;
					}
					bridge.openWithQueue(queue, Math.max(startIndex, 0), true, null);
				} else {
					bridge.setQueue(queue);
				}
				if (wasShuffleEnabled && selectedTrackId != null) {
					bridge.setShuffleEnabled(true);
				}
				// With no chosen track, single-track repeat is widened to repeat-all; other repeat
				// modes are left as they are.
				if (selectedTrackId == null
						&& bridge.getState().playbackMode.repeatMode == PlaybackMode.RepeatMode.OneTrack) {
					bridge.setRepeatMode(PlaybackMode.RepeatMode.All);
				}
				break;
			}
			case 1: {
				// play shuffled, starting at a random track
				final PlaybackController bridge = playShuffleUseCase.playbackBridge;
				final PlayingQueueLoadResult queue = new PlayingQueueLoadResult(0);
				queue.appendTracks(tracks);
				if (!queue.isEmpty()) {
					// nextInt(size) gives a start index in 0..size-1. The emptiness check above
					// ensures size is at least 1, since nextInt(0) would throw.
					bridge.openWithQueue(queue, Random.Default.nextInt(queue.entries.size()), true, null);
				} else {
					bridge.setQueue(queue);
				}
				// Setting shuffle false then true leaves it enabled whatever its earlier state.
				bridge.setShuffleEnabled(false);
				bridge.setShuffleEnabled(true);
				if (bridge.getState().playbackMode.repeatMode == PlaybackMode.RepeatMode.OneTrack) {
					bridge.setRepeatMode(PlaybackMode.RepeatMode.All);
				}
				break;
			}
			case 2:
				playNextUseCase.playNext(tracks);
				break;
			case 3:
				addToPlayingQueueUseCase.addTracks(tracks);
				break;
			default:
				throw new NoWhenBranchMatchedException();
		}

		Holder.Empty event = Holder.Empty.instance;
		ChannelHolder bus = this.uiEventBus;
		
		
		// getClass throws NullPointerException on a null bus before anything is emitted.
		bus.getClass();
		
		Intrinsics.checkNotNullParameter(event, "event");
		bus.buffer.tryEmit(event);
	}
}
