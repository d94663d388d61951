/*
 * Binds TrackPlayCount objects to an UPDATE that rewrites all five columns of the row with the
 * entity's id; PlayCountUpserts.upsert calls it through handle when a track already has a row.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.DateTimeConverter;
import app.data.entity.TrackPlayCount;

public final class TrackPlayCountUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TrackPlayCountDaoImpl owner;

    public TrackPlayCountUpdateAdapter(TrackPlayCountDaoImpl owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // OR ABORT raises an error on a constraint violation and backs out only this statement's
        // changes.
        return "UPDATE OR ABORT `track_play_count` SET `id` = ?,`trackRefId` = ?,`totalPlayCount` = ?,`lastPlayedAt` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TrackPlayCount trackPlayCount = (TrackPlayCount) obj;
        // Parameters 1 to 5 follow the SET list; parameter 6 is the WHERE id.
        supportSQLiteStatement.bindLong(1, trackPlayCount.id);
        supportSQLiteStatement.bindLong(2, trackPlayCount.trackRefId);
        supportSQLiteStatement.bindLong(3, trackPlayCount.totalPlayCount);
        DateTimeConverter dateTimeConverter = this.owner.converters;
        Long epochMilli = DateTimeConverter.toEpochMilli(trackPlayCount.lastPlayedAt);
        if (epochMilli == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, epochMilli.longValue());
        }
        Long epochMilli2 = DateTimeConverter.toEpochMilli(trackPlayCount.createdAt);
        if (epochMilli2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, epochMilli2.longValue());
        }
        // The same id is bound for the match and the SET, so the row keeps its key; upsert builds
        // the entity with the id it read, so the update targets that row.
        supportSQLiteStatement.bindLong(6, trackPlayCount.id);
    }
}
