/*
 * Handles a batch of cast player events and folds each one into the ChromecastSession's
 * PlaybackState, dispatching only when the state really changes. Event codes 11, 5 and 4 each
 * update one part of the state and then refresh the position; other codes are skipped. After the
 * batch it sets playbackFlag. When the final player state is 4 and sessionId is not 4, it opens
 * the next queue entry with autoplay from position 0.
 */
package app.cast;

import app.modules.ErrorKind;
import app.queue.QueueEntry;
import com.dranovel.nomadmusix.musicplayer.cast.CastSessionWrapper;

public final class PlayerEventHandler implements nb.a_2 {
    public final s4.A0_2.b_2 proxyHolder;
    public final CastSessionWrapper castSession;
    public final s4.A0_2 castPlayer;
    public final ChromecastSession sessionState;
    /**
     * Its field a is overwritten at the end of every d call with whether the next queue entry was
     * due to be opened.
     */
    public final ob.u_2 playbackFlag;
    /**
     * Checked against 4 after the batch; when it equals 4, the next queue entry is never opened.
     */
    public final int sessionId;

    public PlayerEventHandler(s4.A0_2.b_2 proxyHolder, CastSessionWrapper castSession, s4.A0_2 castPlayer, ChromecastSession sessionState, ob.u_2 playbackFlag, int sessionId) {
        this.proxyHolder = proxyHolder;
        this.castSession = castSession;
        this.castPlayer = castPlayer;
        this.sessionState = sessionState;
        this.playbackFlag = playbackFlag;
        this.sessionId = sessionId;
    }

    @Override
    public final Object d() {
        Z4.g_2 eventList = proxyHolder.a;
        // Events are handled in list order, and each one reads the state afresh, so a later event
        // can overwrite fields that an earlier one set.
        for (int i = 0, n = eventList.a.size(); i < n; ++i) {
            int event = eventList.a(i);
            switch (event) {
                // Stores remoteMediaClient.u() in a copy of the state; this is skipped when no
                // client is set, but the position refresh below runs either way.
                case 11: {
                    y4.o_2 remoteMediaClient = sessionState.remoteMediaClient;
                    if (remoteMediaClient != null) {
                        PlaybackState current = sessionState.getState().playbackState;
                        PlaybackState newState = PlaybackState.copy(current, null, remoteMediaClient.u(), 0L, 0L, null, false, 0, 253);
                        if (!ob.k_2.a(sessionState.getState().playbackState, newState)) {
                            sessionState.dispatch(new StateReducer(0, newState));
                        }
                    }
                    sessionState.updatePlaybackPosition();
                    break;
                }
                case 5: {
                    // The value from castPlayer.c() is logged under handlePlayWhenReadyChanged and
                    // written into a copy of the session's playback state.
                    boolean isPlaying = castPlayer.c();
                    kc.a_2.a.a(Y0.a_2.b("handlePlayWhenReadyChanged: ", isPlaying));
                    ChromecastSession session = castSession.session;
                    PlaybackState current = session.getState().playbackState;
                    PlaybackState newState = PlaybackState.copy(current, null, 0L, 0L, 0L, null, isPlaying, 0, 191);
                    if (!ob.k_2.a(session.getState().playbackState, newState)) {
                        session.dispatch(new StateReducer(0, newState));
                    }
                    session.updatePlaybackPosition();
                    break;
                }
                case 4: {
                    // castPlayer.V() gives the state code; codes other than 1 and 3 pass through
                    // unchanged to the copy below.
                    int state = castPlayer.V();
                    kc.a_2.a_3 log = kc.a_2.a;
                    log.a(O.u0_2.a(state, "handlePlayerStateChanged: "));
                    Long currentPosition = null;
                    ChromecastSession session = castSession.session;
                    if (state != 1) {
                        // For state 3, the value of remoteMediaClient.u() is also stored, as for
                        // event 11.
                        if (state == 3) {
                            y4.o_2 remoteMediaClient = session.remoteMediaClient;
                            if (remoteMediaClient != null) {
                                PlaybackState current = session.getState().playbackState;
                                PlaybackState newState = PlaybackState.copy(current, null, remoteMediaClient.u(), 0L, 0L, null, false, 0, 253);
                                if (!ob.k_2.a(session.getState().playbackState, newState)) {
                                    session.dispatch(new StateReducer(0, newState));
                                }
                            }
                        }
                    } else {
                        // Idle: the reported state depends on why the cast session went idle
                        D5.c_2 currentCastSession = D5.a_2.c(session.chromecastService).b().c();
                        E5.i_2 mediaClient;
                        Integer idleReason;
                        if (currentCastSession != null && (mediaClient = currentCastSession.i()) != null) {
                            idleReason = mediaClient.c();
                        } else {
                            idleReason = null;
                        }
                        log.h("handlePlayerStateChanged: STATE_IDLE, idleReason: " + idleReason);
                        // Idle reason 1 turns the state into 4, which after the loop leads to
                        // opening the next queue entry.
                        if (idleReason == null || idleReason.intValue() != 1) {
                            // Idle reason 4 stores ErrorKind.Source in the state and leaves the
                            // code at 1.
                            if (idleReason != null && idleReason.intValue() == 4) {
                                PlaybackState current = session.getState().playbackState;
                                PlaybackState newState = PlaybackState.copy(current, ErrorKind.Source, 0L, 0L, 0L, null, false, 0, 254);
                                if (!ob.k_2.a(session.getState().playbackState, newState)) {
                                    session.dispatch(new StateReducer(0, newState));
                                }
                            } else if (session.getState().playbackState.playWhenReady) {
                                state = 2;
                            }
                        } else {
                            state = 4;
                        }
                    }
                    log.h(O.u0_2.a(state, "handlePlayerStateChanged: playerState: "));
                    y4.o_2 remoteMediaClient = session.remoteMediaClient;
                    if (remoteMediaClient != null) {
                        currentPosition = remoteMediaClient.s();
                    }
                    log.h("handlePlayerStateChanged: currentPosition: " + currentPosition);
                    PlaybackState current = session.getState().playbackState;
                    // The possibly remapped state code goes out in its own dispatch, after any
                    // error dispatch above, so it builds on the state that step produced.
                    PlaybackState newState = PlaybackState.copy(current, null, 0L, 0L, 0L, null, false, state, 127);
                    if (!ob.k_2.a(session.getState().playbackState, newState)) {
                        session.dispatch(new StateReducer(0, newState));
                    }
                    session.updatePlaybackPosition();
                    break;
                }
            }
        }
        // Example: with sessionId 3 and a final player state of 4, the flag is true and the
        // queue's next item, if any, is opened; with sessionId 4 the flag stays false whatever the
        // state.
        boolean playbackFlag = ((sessionId != 4) && (sessionState.getState().playbackState.playerState == 4));
        this.playbackFlag.a = playbackFlag;
        if (playbackFlag) {
            // A null next item means nothing new is loaded, although the flag stays true.
            QueueEntry queueEntry = sessionState.getState().playbackState.queue.nextItem();
            if (queueEntry != null) {
                sessionState.openQueueItem(queueEntry, true, 0L);
            }
        }

        return Za.s_2.a;
    }
}
