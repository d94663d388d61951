/*
 * Handles media session commands for the player service. Transport commands go to the service's
 * player, and custom actions go to the favorite or close calls on the service. Play/pause button
 * presses are counted on a main-thread handler, so one, two or three presses spaced under 400 ms
 * apart become play/pause, next or previous. A player listener records when playback first reaches
 * Playing, which lets onPlay refuse one external play request until then unless the setting allows
 * it. Taps, seeks and the empty-queue warning do nothing until musicPlayer is set from outside.
 */
package app.mediasession;


import app.modules.PlaybackStatus;
import app.player.PlaybackEvent;

import app.util.IdGenerator;
import app.util.StatusFormatter;
import app.util.StringUtils;

import app.logging.forest.ForestTreeKt;
import app.logging.LogRoot;
import app.logging.forest.TaggedForestTree;

import app.settings2.AppPrefs;

import app.player.MusicPlayerImpl;
import app.player.PlayerImplBase;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;
import android.widget.Toast;

import com.dranovel.nomadmusix.R;
import com.dranovel.nomadmusix.musicplayer.MusicPlayerService;
import com.dranovel.nomadmusix.musicplayer.PlayerCallbacks;
import com.dranovel.nomadmusix.musicplayer.PlayerState;

import kotlin.random.Random;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {

    public final MusicPlayerService service;

    public final AppPrefs appSettings;

    /**
     * The tag carries a random number from 0 to 99, so log lines from different instances can be
     * told apart.
     */
    public final TaggedForestTree logger;

    public final Handler handler;

    public final Runnable tapRunnable;

    public final PlayerCallbacks.Listener playerListener;

    /**
     * Left null by the constructor. Taps, seeks and the queue warning are skipped while it is
     * null, whereas transport commands go through service.musicPlayer instead.
     */
    public MusicPlayerImpl musicPlayer;

    /**
     * Becomes true once the player reports Playing or after the first refused onPlay. Nothing here
     * sets it back to false.
     */
    public boolean playbackStarted;

    /**
     * Presses counted since tapRunnable last ran; each run resets it to 0.
     */
    public int tapCount;

    public MediaSessionCallback(MusicPlayerService service, AppPrefs appSettings) {
        super();
        this.service = service;
        this.appSettings = appSettings;
        this.logger =
                ForestTreeKt.tagged(
                        LogRoot.INSTANCE,
                        "MediaSessionCallback(" + Random.Default.nextInt(100) + ")");
        this.handler = new Handler(Looper.getMainLooper());
        // Single tap toggles play/pause, double tap skips forward, triple tap skips back.
        this.tapRunnable =
                new Runnable() {

                    @Override
                    public final void run() {
                        MediaSessionCallback mediaSessionCallback = MediaSessionCallback.this;
                        // run can also be called directly, for a long press or another key, so any
                        // delayed run still pending is cancelled and the same taps are not handled
                        // twice.
                        mediaSessionCallback.handler.removeCallbacks(this);
                        int taps = mediaSessionCallback.tapCount;
                        // The count is cleared before any early return, so a run with no player
                        // still drops the presses it counted.
                        mediaSessionCallback.tapCount = 0;
                        PlayerImplBase musicPlayerImpl = mediaSessionCallback.musicPlayer;
                        if (musicPlayerImpl == null) {
                            return;
                        }
                        // A direct run with nothing counted, as happens for non play/pause keys,
                        // only clears pending work.
                        if (taps <= 0) {
                            return;
                        }
                        LogRoot.INSTANCE.log(StatusFormatter.format(taps, "tapCount: "));
                        if (taps == 1) {
                            if (musicPlayerImpl.getCurrentState().playState == PlaybackStatus.Playing) {
                                mediaSessionCallback.onPause();
                                return;
                            } else {
                                mediaSessionCallback.onPlay();
                                return;
                            }
                        }
                        if (taps == 2) {
                            mediaSessionCallback.onSkipToNext();
                        } else {
                            // Four or more presses in one burst are dropped without any action.
                            if (taps != 3) {
                                return;
                            }
                            mediaSessionCallback.onSkipToPrevious();
                        }
                    }
                };
        this.playerListener =
                new PlayerCallbacks.Listener() {

                    @Override
                    public final void onEnd() {
                    }

                    @Override
                    public final void onEvent(PlaybackEvent playbackEvent) {
                    }

                    @Override
                    public final void onStateChanged(
                            PlayerState newState, PlayerState oldState) {
                        // Only the first transition to Playing matters, because the flag is never
                        // cleared.
                        if (newState.playState == PlaybackStatus.Playing) {
                            playbackStarted = true;
                        }
                    }
                };
    }

    @Override
    public final void onCustomAction(String action, Bundle extras) {
        // Switches on the hash first and then confirms with equals, so an unrelated string with a
        // colliding hash is ignored.
        int intSpreader = action.hashCode();
        MusicPlayerService musicPlayerService = this.service;
        // Stays -1 when extras are null or lack the trackRefId key, and -1 is passed on to the
        // service as is.
        long trackRefId = -1;
        if (intSpreader == -1743110415) {
            if (!action.equals("nm_add_to_favorites")) {
                return;
            }
            if (extras != null) {
                trackRefId = extras.getLong("trackRefId", -1L);
            }
            musicPlayerService.addToFavorites(trackRefId);
            return;
        }
        if (intSpreader == -796212360) {
            if (!action.equals("nm_close")) {
                return;
            }
            musicPlayerService.closeService();
        } else if (intSpreader == 1231631005
                && action.equals("nm_remove_from_favorites")) {
            if (extras != null) {
                trackRefId = extras.getLong("trackRefId", -1L);
            }
            musicPlayerService.removeFromFavorites(trackRefId);
        }
    }

    @Override
    public final boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent keyEvent = (KeyEvent) mediaButtonEvent.getParcelableExtra("android.intent.extra.KEY_EVENT");
        boolean isLongPress = false;
        // Action 0 is a key-down. Key-ups and intents without a key event return false, leaving
        // them to the default handling.
        if (keyEvent == null || keyEvent.getAction() != 0) {
            return false;
        }
        // 79 is the headset hook, 85 the media play/pause key.
        boolean isPlayPause = keyEvent.getKeyCode() == 79 || keyEvent.getKeyCode() == 85;
        Runnable runnable = this.tapRunnable;
        if (isPlayPause) {
            if (keyEvent.getRepeatCount() > 0) {
                isLongPress = true;
            }
            LogRoot.INSTANCE.log(
                    StringUtils.appendBoolean(
                            "onMediaButtonEvent: playPause: isLongPress: ", isLongPress));
            // A repeated key-down counts as a long press and acts at once as a single tap,
            // toggling play and pause without waiting.
            if (isLongPress) {
                this.tapCount = 1;
                runnable.run();
            } else {
                // Each press restarts the 400 ms window. For example, presses at 0 ms and 300 ms
                // post a run at 700 ms with tapCount 2, which skips to the next track.
                this.tapCount++;
                Handler handler = this.handler;
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 400L);
            }
            return true;
        }
        LogRoot.INSTANCE.log(
                StatusFormatter.format(keyEvent.getKeyCode(), "onMediaButtonEvent: keyCode: "));
        // Any other key flushes pending taps immediately, then returns false so the key is not
        // reported as handled here.
        runnable.run();
        return false;
    }

    @Override
    public final void onPause() {
        this.logger.log("onPause", new Object[0]);
        this.service.musicPlayer.pause();
    }

    @Override
    public final void onPlay() {
        // The first external play before playback has ever started is refused when the setting is
        // off. Setting the flag means a second request goes through.
        if (!this.playbackStarted
                && !((Boolean) this.appSettings.getAllowPlaybackFromExternal().getValue())
                        .booleanValue()) {
            this.logger.log("onPlay: not allowed");
            this.playbackStarted = true;
            return;
        }
        this.logger.log("onPlay");
        warnIfQueueEmpty();
        this.service.musicPlayer.play();
    }

    @Override
    public final void onSeekTo(long position) {
        this.logger.log(IdGenerator.generate(position, "onSeekTo: "), new Object[0]);
        // Negative positions are ignored, as is any seek while no player is set.
        if (position >= 0) {
            MusicPlayerImpl musicPlayerImpl = this.musicPlayer;
            if (musicPlayerImpl != null) {
                musicPlayerImpl.requestSeek(position);
            }
        }
    }

    @Override
    public final void onSkipToNext() {
        this.logger.log("onSkipToNext", new Object[0]);
        warnIfQueueEmpty();
        this.service.musicPlayer.skipNext();
    }

    @Override
    public final void onSkipToPrevious() {
        this.logger.log("onSkipToPrevious", new Object[0]);
        warnIfQueueEmpty();
        this.service.musicPlayer.skipPrevious();
    }

    @Override
    public final void onStop() {
        // A stop request only pauses the player.
        this.logger.log("onStop(pause)", new Object[0]);
        this.service.musicPlayer.pause();
    }

    public final void warnIfQueueEmpty() {
        PlayerImplBase musicPlayerImpl = this.musicPlayer;
        // Only shows a short toast; the command that called this still goes to the player even
        // when the queue is empty.
        if (musicPlayerImpl != null && musicPlayerImpl.getCurrentState().queue.isEmpty()) {
            Toast.makeText(this.service, R.string.queue_empty, 0).show();
        }
    }
}
