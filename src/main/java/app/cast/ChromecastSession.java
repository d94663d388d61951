/*
 * Holds the player state of one cast device and turns player requests into state changes.
 * openQueueItem posts a StateCallback, but only for TrackItem tracks. updatePlaybackPosition reads
 * the position from remoteMediaClient when one is set, and dispatches a new PlaybackState only
 * when it differs from the current one.
 */
package app.cast;

import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import app.mediadatabase.Track;
import app.mediadatabase.TrackItem;
import app.media.server.MediaStoreCastServer;
import app.player.SnowflakeIdGenerator;
import app.queue.QueueEntry;
import com.dranovel.nomadmusix.musicplayer.cast.BaseChromecastSession;
import com.dranovel.nomadmusix.musicplayer.cast.CastSessionWrapper;
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService;
import android.os.SystemClock;

/**
 * Cast player device adapter.
 */
public final class ChromecastSession extends BaseChromecastSession<ChromecastPlayerState> {
    public final ChromecastService chromecastService;
    public final SnowflakeIdGenerator playbackIdManager;
    public final MediaStoreCastServer castServer;
    /**
     * Not assigned in this class; while it is null, updatePlaybackPosition makes no change.
     */
    public y4.o_2 remoteMediaClient;

    public final TaggedForestTree logger;

    public final CastSessionWrapper castListener;

    public ChromecastSession(
            ChromecastService chromecastService,
            SnowflakeIdGenerator playbackIdManager,
            MediaStoreCastServer castServer) {
        super();
        listeners = ab.y_2.a;
        // Starts from the default ChromecastPlayerState, with playback id -1 and no queue item.
        state = new ChromecastPlayerState(0);
        this.chromecastService = chromecastService;
        this.playbackIdManager = playbackIdManager;
        this.castServer = castServer;

        this.logger = ForestTreeKt.tagged(kc.a_2.a, "ChromecastDevice(" + rb.c_2.b.c(100) + ")");

        this.castListener = new CastSessionWrapper(this);
    }

    public final void openQueueItem(QueueEntry queueItem, boolean autoPlay, long startPosition) {
        ob.k_2.e(queueItem, "queueItem");

        Track track = queueItem.track;
        Object[] args = new Object[0];
        logger.a("open: " + track, args);

        // Tracks of any other type are logged above and then ignored, so the state does not
        // change.
        if (!(track instanceof TrackItem)) {
            return;
        }

        TrackItem trackItem = (TrackItem) track;

        post(new StateCallback(autoPlay, this, queueItem, trackItem, startPosition));
    }

    public final void updatePlaybackPosition() {
        y4.o_2 remoteMediaClient = this.remoteMediaClient;
        if (remoteMediaClient != null) {
            long currentPosition = remoteMediaClient.s();

            PlaybackState current = getState().playbackState;
            long lastPositionUpdate = SystemClock.elapsedRealtime();
            // Builds a copy of the current playback state from the position just read and the
            // elapsed-realtime clock at the time of the read.
            PlaybackState newState = PlaybackState.copy(current, null, 0L, currentPosition, lastPositionUpdate, null, false, 0, 231);
            // Dispatches a kind-0 StateReducer, which replaces only the playbackState field, and
            // only when the copy differs from the current playback state.
            if (!ob.k_2.a(getState().playbackState, newState)) {
                dispatch(new StateReducer(0, newState));
            }
        }
    }
}
