/*
 * Commands and device reports that MusicPlayerImpl accepts through enqueueAction. Events without
 * arguments are shared singletons, and the rest are immutable carriers of their arguments. The
 * last three are what DeviceListenerAdapter builds from device callbacks, while
 * PlayerImplBase.updateState enqueues PlayNext and Stop itself.
 */
package app.player;

import app.equalizer.EqualizerSettings;
import app.queue.PlayingQueue;
import app.queue.PlayingQueueLoadResult;
import app.ui.misc.StateHolder;

import com.dranovel.nomadmusix.musicplayer.StateCallback;

public abstract class PlaybackEvent {
    /**
     * A fixed label for each event kind; every subclass passes a constant string that matches its
     * own class name.
     */
    public final String name;

    public PlaybackEvent(String name) {
        this.name = name;
    }

    public static final class Warmup extends PlaybackEvent {
        /**
         * A shared instance built in the static block on first use of the class; Pause, Stop,
         * ScheduleStopOnEnd, CancelStopOnEnd, Play, SkipNext and PlayNext repeat this pattern with
         * their own label.
         */
        public static final PlaybackEvent.Warmup INSTANCE;

        static {
            PlaybackEvent.Warmup warmup = new PlaybackEvent.Warmup("Warmup");
            INSTANCE = warmup;
        }

        public Warmup(String name) {
            super(name);
        }
    }

    public static final class Pause extends PlaybackEvent {
        public static final PlaybackEvent.Pause INSTANCE;

        static {
            PlaybackEvent.Pause pause = new PlaybackEvent.Pause("Pause");
            INSTANCE = pause;
        }

        public Pause(String name) {
            super(name);
        }
    }

    public static final class Stop extends PlaybackEvent {
        /**
         * Enqueued by PlayerImplBase.updateState when the same track hits a second source error.
         */
        public static final PlaybackEvent.Stop INSTANCE;

        static {
            PlaybackEvent.Stop stop = new PlaybackEvent.Stop("Stop");
            INSTANCE = stop;
        }

        public Stop(String name) {
            super(name);
        }
    }

    public static final class ScheduleStopOnEnd extends PlaybackEvent {
        public static final PlaybackEvent.ScheduleStopOnEnd INSTANCE;

        static {
            PlaybackEvent.ScheduleStopOnEnd scheduleStopOnEnd = new PlaybackEvent.ScheduleStopOnEnd("ScheduleStopOnEnd");
            INSTANCE = scheduleStopOnEnd;
        }

        public ScheduleStopOnEnd(String name) {
            super(name);
        }
    }

    public static final class CancelStopOnEnd extends PlaybackEvent {
        public static final PlaybackEvent.CancelStopOnEnd INSTANCE;

        static {
            PlaybackEvent.CancelStopOnEnd cancelStopOnEnd = new PlaybackEvent.CancelStopOnEnd("CancelStopOnEnd");
            INSTANCE = cancelStopOnEnd;
        }

        public CancelStopOnEnd(String name) {
            super(name);
        }
    }

    public static final class Play extends PlaybackEvent {
        public static final PlaybackEvent.Play INSTANCE;

        static {
            PlaybackEvent.Play play = new PlaybackEvent.Play("Play");
            INSTANCE = play;
        }

        public Play(String name) {
            super(name);
        }
    }

    public static final class SkipNext extends PlaybackEvent {
        public static final PlaybackEvent.SkipNext INSTANCE;

        static {
            PlaybackEvent.SkipNext skipNext = new PlaybackEvent.SkipNext("SkipNext");
            INSTANCE = skipNext;
        }

        public SkipNext(String name) {
            super(name);
        }
    }

    public static final class PlayNext extends PlaybackEvent {
        /**
         * Enqueued by PlayerImplBase.updateState on a track's first source error, right after the
         * track Uri is added to the error history.
         */
        public static final PlaybackEvent.PlayNext INSTANCE;

        static {
            PlaybackEvent.PlayNext playNext = new PlaybackEvent.PlayNext("PlayNext");
            INSTANCE = playNext;
        }

        public PlayNext(String name) {
            super(name);
        }
    }

    public static final class SkipPrevious extends PlaybackEvent {
        /**
         * Position in milliseconds handed over with the request; the event stores it without any
         * range check.
         */
        public final long positionMs;

        public SkipPrevious(long positionMs) {
            super("SkipPrevious");
            this.positionMs = positionMs;
        }

        public final long getPositionMs() {
            return this.positionMs;
        }
    }

    public static final class SeekTo extends PlaybackEvent {
        /**
         * Target position in milliseconds; any long is accepted, negatives included, because the
         * constructor stores it as given.
         */
        public final long positionMs;

        public SeekTo(long positionMs) {
            super("SeekTo");
            this.positionMs = positionMs;
        }

        public final long getPositionMs() {
            return this.positionMs;
        }
    }

    public static final class TargetDeviceChanged extends PlaybackEvent {
        /**
         * The MusicPlayer to switch to; it is wildcard-typed so any PlaybackState type fits, and
         * null is not rejected here.
         */
        public final MusicPlayer<?> device;

        public TargetDeviceChanged(MusicPlayer<?> device) {
            super("TargetDeviceChanged");
            this.device = device;
        }
    }

    public static final class Open extends PlaybackEvent {
        /**
         * Queue position to open; it is not checked against the queue size here.
         */
        public final int index;
        public final boolean startPlaying;
        public final long playbackId;

        /**
         * The argument order differs from the field order: playbackId comes first here, then index
         * and startPlaying.
         */
        public Open(long playbackId, int index, boolean startPlaying) {
            super("Open");
            this.index = index;
            this.startPlaying = startPlaying;
            this.playbackId = playbackId;
        }

        public final int getIndex() {
            return this.index;
        }

        public final boolean isStartPlaying() {
            return this.startPlaying;
        }

        public final long getPlaybackId() {
            return this.playbackId;
        }
    }

    public static final class OpenWithQueue extends PlaybackEvent {
        /**
         * Holds a PlayingQueueLoadResult rather than a ready PlayingQueue, unlike SetQueue.
         */
        public final PlayingQueueLoadResult queue;
        public final int queueIndex;
        public final boolean startPlaying;
        /**
         * Start offset in milliseconds, which Open does not carry.
         */
        public final long startPositionMs;

        public OpenWithQueue(PlayingQueueLoadResult playingQueueLoadResult, int queueIndex, boolean startPlaying, long startPositionMs) {
            super("OpenWithQueue");
            this.queue = playingQueueLoadResult;
            this.queueIndex = queueIndex;
            this.startPlaying = startPlaying;
            this.startPositionMs = startPositionMs;
        }
    }

    public static final class SetQueue extends PlaybackEvent {
        public final PlayingQueue queue;

        public SetQueue(PlayingQueue playingQueue) {
            super("SetQueue");
            this.queue = playingQueue;
        }

        public final PlayingQueue getQueue() {
            return this.queue;
        }
    }

    public static final class SetRepeatMode extends PlaybackEvent {
        /**
         * A StateCallback.RepeatMode value; null is not rejected.
         */
        public final StateCallback.RepeatMode repeatMode;

        public SetRepeatMode(StateCallback.RepeatMode repeatMode) {
            super("SetRepeatMode");
            this.repeatMode = repeatMode;
        }
    }

    public static final class SetShuffle extends PlaybackEvent {
        public final boolean shuffle;

        public SetShuffle(boolean shuffle) {
            super("SetShuffle");
            this.shuffle = shuffle;
        }
    }

    public static final class SetSpeed extends PlaybackEvent {
        /**
         * Stored as a raw float with no range check, so zero or negative values pass through to
         * the handler.
         */
        public final float speed;

        public SetSpeed(float speed) {
            super("SetSpeed");
            this.speed = speed;
        }

        public final float getSpeed() {
            return this.speed;
        }
    }

    public static final class SetEqualizerSettings extends PlaybackEvent {
        /**
         * The settings object is kept as passed in.
         */
        public final EqualizerSettings settings;

        public SetEqualizerSettings(EqualizerSettings equalizerSettings) {
            super("SetEqualizerSettings");
            this.settings = equalizerSettings;
        }
    }

    /**
     * The following are events coming back from the active device.
     * They are sent using DeviceListener.
     */
    public static final class DeviceStateChanged extends PlaybackEvent {
        /**
         * Copied unchanged from the onDeviceStateChanged argument.
         */
        public final long playbackId;
        public final StateHolder<?> newState;
        public final StateHolder<?> oldState;

        public DeviceStateChanged(long playbackId, StateHolder<?> newState, StateHolder<?> oldState) {
            super("DeviceStateChanged");
            this.playbackId = playbackId;
            this.newState = newState;
            this.oldState = oldState;
        }
    }

    public static final class DeviceTrackEnded extends PlaybackEvent {
        /**
         * Set from the argument of DeviceListenerAdapter.onTrackEnded.
         */
        public final long playbackId;

        public DeviceTrackEnded(long playbackId) {
            super("DeviceTrackEnded");
            this.playbackId = playbackId;
        }

        public final long getPlaybackId() {
            return this.playbackId;
        }
    }

    public static final class DeviceAudioFocusLost extends PlaybackEvent {
        /**
         * Set from the argument of DeviceListenerAdapter.onAudioFocusLost.
         */
        public final long playbackId;

        public DeviceAudioFocusLost(long playbackId) {
            super("DeviceAudioFocusLost");
            this.playbackId = playbackId;
        }

        public final long getPlaybackId() {
            return this.playbackId;
        }
    }
}
