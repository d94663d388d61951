/*
 * Immutable record of a favorited track: a row id, the referenced track's id, an order position
 * and a creation Clock. withOrder derives a repositioned copy from an existing instance. equals
 * and hashCode both cover exactly these four fields, so two instances match only when all four
 * agree.
 */
package app.data.entity;

import app.time.Clock;
import app.util.HashLong;

import app.collections2.k_2;

public final class FavoriteEntity {
    public final Clock createdAt;
    public final long id;

    public final long order;
    public final long trackRefId;

    /**
     * Builds a copy that keeps trackRefId and createdAt and takes newOrder, but the id is reset to
     * 0 rather than copied; e.g. an entity with id 7 and order 3 passed with newOrder 5 yields id
     * 0, order 5.
     */
    public static FavoriteEntity withOrder(FavoriteEntity instance, long newOrder) {
        long trackRefId = instance.trackRefId;
        Clock createdAt = instance.createdAt;
        k_2.e(createdAt, "createdAt");
        return new FavoriteEntity(0L, trackRefId, newOrder, createdAt);
    }

    public FavoriteEntity(
            long id,
            long trackRefId,
            long order,
            Clock createdAt) {
        k_2.e(createdAt, "createdAt");
        this.id = id;
        this.trackRefId = trackRefId;
        this.order = order;
        this.createdAt = createdAt;
    }

    public final Clock getCreatedAt() {
        return this.createdAt;
    }

    public final long getId() {
        return this.id;
    }

    public final long getOrder() {
        return this.order;
    }

    public final long getTrackRefId() {
        return this.trackRefId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity o = (FavoriteEntity) obj;
        if (this.id != o.id) {
            return false;
        }
        if (this.trackRefId != o.trackRefId) {
            return false;
        }
        if (this.order != o.order) {
            return false;
        }
        if (!k_2.a(this.createdAt, o.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, trackRefId and order in that order with multiplier 31 through HashLong, then
        // adds the createdAt hash unscaled; createdAt is dereferenced here, so a null one fails.
        return this.createdAt.hashCode()
                + HashLong.combine(
                        HashLong.combine(
                                Long.hashCode(this.id) * 31,
                                31,
                                this.trackRefId),
                        31,
                        this.order);
    }

    @Override
    public final String toString() {
        return "FavoriteEntity(id=" + this.id + ", trackRefId=" + this.trackRefId + ", order="
                + this.order + ", createdAt=" + this.createdAt + ")";
    }
}
