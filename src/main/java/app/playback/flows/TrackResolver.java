package app.playback.flows;

import app.mediadatabase.MediaDatabase;
import app.mediadatabase.Track;
import app.playback.PlaybackController;

public final class TrackResolver {
	public final PlaybackController playbackBridge;
	public final MediaDatabase mediaDatabase;

	public TrackResolver(final MediaDatabase mediaDatabase,
											 final PlaybackController playbackBridge) {
		this.playbackBridge = playbackBridge;
		this.mediaDatabase = mediaDatabase;
	}

	// Returns the database's current copy of the track, or the given track if it is not found.
	public static final Track resolveTrack(TrackResolver resolver, Track track) {
		if (track != null) {
			// Looked up by id on every call; a failed lookup keeps the given instance, so null
			// comes back only for null input.
			Track latest = resolver.mediaDatabase.deserializeTrack(track.getId());
			if (latest != null)
				track = latest;
		}
		else
			track = null;
		return track;
	}
}
