/*
 * Immutable queue row tying an item id and an int index to a referenced track, together with an
 * original flag. Value equality and hashing cover all four fields, and toString lists them in
 * constructor order.
 */
package app.data.entity;

import app.common.HashInt;
import app.text.BuilderText;
import app.util.HashLong;

public final class PlayingQueueItemEntity {
    public final int index;
    public final long itemId;
    public final boolean original;
    public final long trackRefId;

    /**
     * Arguments come in the order original, itemId, index, trackRefId, which differs from the
     * field declaration order; swapping itemId and trackRefId compiles silently since both are
     * long.
     */
    public PlayingQueueItemEntity(
            boolean original,
            long itemId,
            int index,
            long trackRefId) {
        this.original = original;
        this.itemId = itemId;
        this.index = index;
        this.trackRefId = trackRefId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayingQueueItemEntity)) {
            return false;
        }
        PlayingQueueItemEntity o = (PlayingQueueItemEntity) obj;
        if (this.original != o.original) {
            return false;
        }
        if (this.itemId != o.itemId) {
            return false;
        }
        if (this.index != o.index) {
            return false;
        }
        return this.trackRefId == o.trackRefId;
    }

    @Override
    public final int hashCode() {
        // Seeds with the original flag's hash times 31, folds in itemId, then index, and finally
        // adds the trackRefId hash; changing the order of these steps changes the resulting value.
        int i = HashLong.combine(Boolean.hashCode(this.original) * 31, 31, this.itemId);
        int i2 = this.index;
        return Long.hashCode(this.trackRefId) + HashInt.combine(i2, i, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlayingQueueItemEntity(original=")
                .append(this.original)
                .append(", itemId=")
                .append(this.itemId)
                .append(", index=")
                .append(this.index)
                .append(", trackRefId=");
        return BuilderText.appendAndBuild(this.trackRefId, ")", builder);
    }
}
