package app.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.modules.ErrorKind;
import app.modules.PlayerState;
import app.queue.QueueEntry;
import app.ui.misc.NextItemState;

import java.util.Objects;

/**
 * What the cast device reports about its current item, as the cast service hands it to the app
 * (parcelled inside ChromecastPlayerState): an error, the duration (-1 unknown), the speed, the
 * position at positionUpdateTime, what follows the item, whether playing is wanted and the player
 * state (1 idle, 2 buffering, 3 ready, 4 ended).
 */
public final class PlaybackState implements com.dranovel.nomadmusix.musicplayer.PlaybackState, Parcelable {
    public final ErrorKind error;
    public final long durationMillis;
    public final float speed;
    public final long positionMillis;
    public final long positionUpdateTime;
    public final NextItemState queue;
    public final boolean playWhenReady;
    public final int playerState;

    public PlaybackState(ErrorKind error, long durationMillis, float speed, long positionMillis, long positionUpdateTime,
            NextItemState queue, boolean playWhenReady, int playerState) {
        this.error = error;
        this.durationMillis = durationMillis;
        this.speed = speed;
        this.positionMillis = positionMillis;
        this.positionUpdateTime = positionUpdateTime;
        this.queue = queue;
        this.playWhenReady = playWhenReady;
        this.playerState = playerState;
    }

    /** The state before the device reports anything: idle, nothing open. */
    public PlaybackState() {
        this(null, -1L, 1f, 0L, 0L, NextItemState.NoItem.INSTANCE, false, 1);
    }

    /** The first state, as the default-argument constructor is called (every field default). */
    public PlaybackState(boolean playWhenReady, int playerState, int mask) {
        this(null, -1L, 1f, 0L, 0L, NextItemState.NoItem.INSTANCE, (mask & 64) != 0 ? false : playWhenReady,
                (mask & 128) != 0 ? 1 : playerState);
    }

    /**
     * A copy with the given fields. Each set bit in mask keeps the field of state instead: 1 error,
     * 2 duration, 4 speed (never replaced here), 8 position, 16 position update time, 32 queue,
     * 64 playWhenReady, 128 player state.
     */
    public static PlaybackState copy(PlaybackState state, ErrorKind error, long durationMillis, long positionMillis,
            long positionUpdateTime, NextItemState queue, boolean playWhenReady, int playerState, int mask) {
        return new PlaybackState(
                (mask & 1) != 0 ? state.error : error,
                (mask & 2) != 0 ? state.durationMillis : durationMillis,
                state.speed,
                (mask & 8) != 0 ? state.positionMillis : positionMillis,
                (mask & 16) != 0 ? state.positionUpdateTime : positionUpdateTime,
                (mask & 32) != 0 ? state.queue : queue,
                (mask & 64) != 0 ? state.playWhenReady : playWhenReady,
                (mask & 128) != 0 ? state.playerState : playerState);
    }

    @Override
    public long durationMillis() {
        return durationMillis;
    }

    @Override
    public long positionMillis() {
        return positionMillis;
    }

    @Override
    public long positionUpdateTime() {
        return positionUpdateTime;
    }

    @Override
    public float speed() {
        return speed;
    }

    @Override
    public ErrorKind error() {
        return error;
    }

    @Override
    public boolean isPlaying() {
        return PlaybackStateHelper.isPlaying(this);
    }

    @Override
    public long estimatePosition(long now) {
        return PlaybackStateHelper.estimatePosition(this, now);
    }

    /**
     * An error wins; idle reads as ready, buffering and ready read as buffering or playing while
     * playing is wanted; the end counts as the end only when nothing follows.
     */
    @Override
    public PlayerState playbackState() {
        if (error != null) return PlayerState.Error;
        switch (playerState) {
            case 1:
                return PlayerState.ReadyOrPaused;
            case 2:
                return playWhenReady ? PlayerState.Buffering : PlayerState.ReadyOrPaused;
            case 3:
                return playWhenReady ? PlayerState.Playing : PlayerState.ReadyOrPaused;
            case 4:
                return queue.isEnded() ? PlayerState.Ended : PlayerState.Buffering;
            default:
                return PlayerState.Error;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlaybackState)) return false;
        PlaybackState other = (PlaybackState) o;
        return error == other.error && durationMillis == other.durationMillis && Float.compare(speed, other.speed) == 0
                && positionMillis == other.positionMillis && positionUpdateTime == other.positionUpdateTime
                && Objects.equals(queue, other.queue) && playWhenReady == other.playWhenReady
                && playerState == other.playerState;
    }

    @Override
    public int hashCode() {
        return Objects.hash(error, durationMillis, speed, positionMillis, positionUpdateTime, queue, playWhenReady, playerState);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(error == null ? -1 : error.ordinal());
        dest.writeLong(durationMillis);
        dest.writeFloat(speed);
        dest.writeLong(positionMillis);
        dest.writeLong(positionUpdateTime);
        // 0: nothing prepared yet, 1: prepared with nothing following, 2: prepared with an entry.
        if (!(queue instanceof NextItemState.Prepared)) {
            dest.writeInt(0);
        } else if (queue.getQueueItem() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(2);
            dest.writeParcelable(queue.getQueueItem(), flags);
        }
        dest.writeInt(playWhenReady ? 1 : 0);
        dest.writeInt(playerState);
    }

    public static final Parcelable.Creator<PlaybackState> CREATOR = new Parcelable.Creator<PlaybackState>() {
        @Override
        public PlaybackState createFromParcel(Parcel in) {
            int errorOrdinal = in.readInt();
            ErrorKind error = errorOrdinal < 0 ? null : ErrorKind.values()[errorOrdinal];
            long duration = in.readLong();
            float speed = in.readFloat();
            long position = in.readLong();
            long positionUpdateTime = in.readLong();
            int queueKind = in.readInt();
            NextItemState queue;
            if (queueKind == 0) {
                queue = NextItemState.NoItem.INSTANCE;
            } else if (queueKind == 1) {
                queue = new NextItemState.Prepared(null);
            } else {
                queue = new NextItemState.Prepared((QueueEntry) in.readParcelable(QueueEntry.class.getClassLoader()));
            }
            boolean playWhenReady = in.readInt() != 0;
            int playerState = in.readInt();
            return new PlaybackState(error, duration, speed, position, positionUpdateTime, queue, playWhenReady, playerState);
        }

        @Override
        public PlaybackState[] newArray(int size) {
            return new PlaybackState[size];
        }
    };
}
