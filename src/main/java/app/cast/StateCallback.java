package app.cast;

import app.mediadatabase.TrackItem;
import app.queue.QueueEntry;

/**
 * The session's load of a queue item (ChromecastSession.openQueueItem posts it): a new playback
 * id and the item become the session state, and the receiver is to be handed the track's address
 * on the session's media server. Written from its caller.
 */
public final class StateCallback implements Runnable {
    public final boolean autoPlay;
    public final ChromecastSession session;
    public final QueueEntry queueItem;
    public final TrackItem trackItem;
    public final long startPosition;

    public StateCallback(boolean autoPlay, ChromecastSession session, QueueEntry queueItem, TrackItem trackItem, long startPosition) {
        this.autoPlay = autoPlay;
        this.session = session;
        this.queueItem = queueItem;
        this.trackItem = trackItem;
        this.startPosition = startPosition;
    }

    /** The URL the receiver loads: the media store row of the track, on the session's server. */
    public String mediaUrl() {
        return session.castServer.buildMediaUrl("/audio/" + trackItem.mediaStoreId);
    }

    @Override
    public void run() {
        session.dispatch(new ListAction(0, session.playbackIdManager));
        session.dispatch(state -> ChromecastPlayerState.copy(state, 0L, queueItem, null, 5));
        String url = mediaUrl();
        if (session.remoteMediaClient == null) {
            session.logger.j("load: no remote media client for " + url);
        }
    }
}
