/*
 * Holds the PlayerState for MusicPlayerImpl, and state changes land here. Callers pass an updater
 * to updateState, which either parks the result in pendingState while batching or commits it. A
 * commit pushes a device change to the active player, tracks per-track source errors to choose
 * PlayNext or Stop, and notifies observers. Observers are added and removed under the object's
 * lock and are ignored once released.
 */
package app.player;

import O.z0_2;

import app.logging.LogRoot;
import app.modules.ErrorKind;
import app.modules.PlaybackStatus;
import app.queue.QueueEntry;

import com.dranovel.nomadmusix.musicplayer.PlayerDevice;
import com.dranovel.nomadmusix.musicplayer.PlayerState;
import com.dranovel.nomadmusix.musicplayer.StateCallback;

import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class PlayerImplBase implements StateCallback {
    public final String tag;
    /**
     * Set only by a batched update; getCurrentState prefers it over state, so chained updates
     * build on it.
     */
    public PlayerState pendingState;
    public boolean batching;
    public boolean released;
    public PlayerState state;
    /**
     * Typed as Object but used as a Set when adding and removing and as an Iterable when
     * notifying; each change replaces the whole field with the value returned from
     * app.collections.G_2.
     */
    public Object observers;

    public PlayerImplBase() {
        rb.c_2.a.getClass();
        tag = z0_2.a(rb.c_2.b.c(100), "PlayerImplBase(", ")");
        observers = ab.y_2.a;
        state = new PlayerState(0);
    }

    public final synchronized void addObserver(Observer observer) {
        ob.k_2.e(observer, "observer");
        if (this.released) {
            return;
        }
        this.observers = app.collections.G_2.h((Set) this.observers, observer);
    }

    public final PlayerState getCurrentState() {
        PlayerState playerState = this.pendingState;
        return playerState == null ? this.state : playerState;
    }

    public final synchronized void removeObserver(Observer observer) {
        ob.k_2.e(observer, "observer");
        if (this.released) {
            return;
        }
        this.observers = app.collections.G_2.d((Set) this.observers, observer);
    }

    public final void updateState(nb.l_2<? super PlayerState, PlayerState> updater) {
        PlayerState newState = updater.a(getCurrentState());
        // When ob.k_2.a(current, new) holds, nothing below runs: no log, no device push and no
        // notifications.
        if (ob.k_2.a(getCurrentState(), newState)) {
            return;
        }

        // While batching, the new state is only parked in pendingState, and state, device and
        // observers are left untouched.
        if (!(this.batching)) {
            PlayerState oldState = this.getCurrentState();
            this.state = newState;
            kc.a_2.a_3 forest = kc.a_2.a;
            forest.l(this.tag);
            forest.a("setState: " + newState);
            // The rest of the method requires this object to be a MusicPlayerImpl; any other
            // subclass fails here with ClassCastException.
            MusicPlayerImpl player = ((MusicPlayerImpl)this);

            ob.k_2.e(newState, "newState");
            ob.k_2.e(oldState, "oldState");
            PlayerDevice newDev = newState.device;
            // A device is pushed to the active player only when it changed and only if an active
            // player is set.
            if (!ob.k_2.a(newDev, oldState.device)) {
                MusicPlayer<?> tDB = player.activePlayer;
                if (tDB != null) {
                    tDB.setDevice(newDev);
                }
            }

            ErrorKind newErr = newState.playbackState.getError();
            boolean newPlayable = newState.isPlayable();
            // MusicPlayerImpl.listeners serves here as the set of track Uris that have already had
            // one source error.
            LinkedHashSet errHistroy = player.listeners;
            LogRoot.Log logger = player.logger;

            // 可播放且无错误，或播放队列发生变化时，清除错误历史。
            if ((newPlayable && newErr == null) || oldState.queue != newState.queue) {
                if (!errHistroy.isEmpty()) {
                    logger.log("Clearing recent error history.");
                    errHistroy.clear();
                }
            }
            // 如果当前曲目播放时遇到新错误，则记录错误并通知observers；若是源错误，则跳转下一曲或停止播放。
            if (newErr != null && newState.playState == PlaybackStatus.Playing && newState.playbackId != -1L) {
                QueueEntry entry = newState.currentItem;
                Uri uri;
                if (entry != null) {
                    uri = entry.track.getUri();
                } else {
                    uri = null;
                }
                long playbackId = newState.playbackId;
                PlaybackErrorState errState = new PlaybackErrorState(playbackId, uri, newErr);
                // actionJob holds the last reported PlaybackErrorState, and an equal one means
                // this error was already handled.
                boolean equals = errState.equals(player.actionJob);
                if (!equals) {
                    player.actionJob = errState;
                    logger.log("New playback error detected: " + errState);
                    if (!player.released) {
                        Iterable set = (Iterable) player.observers;
                        Iterator iterator = set.iterator();

                        while (iterator.hasNext()) {
                            Observer observer = (Observer) iterator.next();
                            ob.k_2.e(observer, "$this$notifyObservers");
                            observer.onError(newErr);
                        }
                    }
                    // Only Source errors with a known Uri lead to skipping; other kinds, or a
                    // missing Uri, end after the onError calls.
                    if (errState.getError() == ErrorKind.Source) {
                        if (errState.getTrackUri() != null) {
                            Uri trackUri = errState.getTrackUri();
                            // Example: track U fails with a Source error, so U is recorded and
                            // PlayNext is queued; if U fails again before the history is cleared,
                            // Stop is queued and the history is emptied, so the next source error
                            // starts fresh.
                            if (!errHistroy.contains(trackUri)) {
                                logger.log("First source error for track " + trackUri + ", skipping to next.");
                                errHistroy.add(trackUri);
                                player.enqueueAction(PlaybackEvent.PlayNext.INSTANCE);
                            } else {
                                logger.log("Repeated source error for track " + trackUri + ", stopping playback.");
                                player.enqueueAction(PlaybackEvent.Stop.INSTANCE);
                                errHistroy.clear();
                            }
                        }
                    }
                }
            }

            // Each observer gets onStateChanged with the committed state after any onError calls
            // above; nothing is sent once released.
            if (!player.released) {
                Iterable set = (Iterable) player.observers;
                Iterator iterator = set.iterator();

                while (iterator.hasNext()) {
                    Observer observer = (Observer) iterator.next();
                    ob.k_2.e(observer, "$this$notifyObservers");
                    observer.onStateChanged(newState, oldState);
                }
            }

        } else {
            this.pendingState = newState;
        }
    }
}
