/*
 * Immutable, parcelable snapshot of a cast player: a playback id, the queue entry being played,
 * and a PlaybackState. copy builds changed instances field by field, and equals and hashCode
 * compare all three fields. writeToParcel and PlayerStateCreator use the same field order, so a
 * parceled state reads back as an equal one.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;
import app.queue.QueueEntry;

public final class ChromecastPlayerState implements Parcelable {

    /**
     * Is -1 in the default state built by the no-argument constructors.
     */
    public final long playbackId;
    /**
     * May be null, as in the default state; hashCode then uses 0 for it, and the parcel carries it
     * through writeParcelable.
     */
    public final QueueEntry queueItem;

    public final PlaybackState playbackState;

    public ChromecastPlayerState(long playbackId, QueueEntry queueItem, PlaybackState playbackState) {
        ob.k_2.e(playbackState, "playbackState");

        this.playbackId = playbackId;
        this.queueItem = queueItem;
        this.playbackState = playbackState;
    }

    public ChromecastPlayerState() {
        this(0);
    }

    public ChromecastPlayerState(int i) {
        // Default state: id -1, no queue item, and a fresh PlaybackState built from the arguments
        // false, 0 and 255.
        this(-1L, null, new PlaybackState(false, 0, 255));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each set bit in i keeps the old field and ignores the passed one: bit 1 keeps playbackId,
     * bit 2 keeps queueItem and bit 4 keeps playbackState. For example, i = 3 keeps the id and the
     * item and takes the new playbackState.
     */
    public static ChromecastPlayerState copy(ChromecastPlayerState state, long playbackId, QueueEntry queueItem, PlaybackState playbackState, int i) {

        if ((i & 1) != 0) {
            playbackId = state.playbackId;
        }

        if ((i & 2) != 0) {
            queueItem = state.queueItem;
        }

        if ((i & 4) != 0) {
            playbackState = state.playbackState;
        }

        return new ChromecastPlayerState(playbackId, queueItem, playbackState);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.playbackId);
        result = result * 31;
        QueueEntry queueItem = this.queueItem;
        final int itemHash = queueItem != null ? queueItem.hashCode() : 0;
        result = (result + itemHash) * 31;
        result += this.playbackState.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChromecastPlayerState)) {
            return false;
        } else {
            ChromecastPlayerState that = (ChromecastPlayerState) other;
            if (this.playbackId != that.playbackId) {
                return false;
            } else if (!ob.k_2.a(this.queueItem, that.queueItem)) {
                return false;
            } else {
                return ob.k_2.a(this.playbackState, that.playbackState);
            }
        }
    }

    @Override
    public String toString() {
        return "ChromecastPlayerState(playbackId=" + this.playbackId + ", queueItem=" + this.queueItem + ", playbackState=" + this.playbackState + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ob.k_2.e(dest, "dest");
        // Fields are written in the order id, item, state, and createFromParcel reads them back in
        // that same order, so the two must change together.
        dest.writeLong(this.playbackId);
        dest.writeParcelable(this.queueItem, flags);
        this.playbackState.writeToParcel(dest, flags);
    }

    public static final class PlayerStateCreator implements android.os.Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            ob.k_2.e(in, "parcel");

            return new ChromecastPlayerState(in.readLong(), (QueueEntry) in.readParcelable(ChromecastPlayerState.class.getClassLoader()), PlaybackState.CREATOR.createFromParcel(in));
        }

        @Override
        public Object[] newArray(int size) {
            return new ChromecastPlayerState[size];
        }
    }

    public static final Parcelable.Creator<ChromecastPlayerState> CREATOR = new PlayerStateCreator();
}
