/*
 * Immutable search-history row holding a row id, the query text and an update Clock. Value
 * equality and hashing cover all three fields, so the same query with a different updatedAt is a
 * different entity.
 */
package app.data.entity;

import app.common.HashString;
import app.time.Clock;

import app.collections2.k_2;

public final class SearchHistoryEntity {
    public final long id;
    public final String query;

    public final Clock updatedAt;

    public SearchHistoryEntity(
            long id,
            String query,
            Clock updatedAt) {
        k_2.e(query, "query");
        k_2.e(updatedAt, "updatedAt");
        this.id = id;
        this.query = query;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistoryEntity)) {
            return false;
        }
        SearchHistoryEntity o = (SearchHistoryEntity) obj;
        if (this.id != o.id) {
            return false;
        }
        if (!k_2.a(this.query, o.query)) {
            return false;
        }
        if (!k_2.a(this.updatedAt, o.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with id times 31, folds in the query through HashString, then adds updatedAt's
        // hash unscaled.
        return this.updatedAt.hashCode()
                + HashString.combine(
                        Long.hashCode(this.id) * 31,
                        31,
                        this.query);
    }

    @Override
    public final String toString() {
        return "SearchHistoryEntity(id=" + this.id + ", query=" + this.query + ", updatedAt="
                + this.updatedAt + ')';
    }
}
