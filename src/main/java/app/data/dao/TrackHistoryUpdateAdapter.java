/*
 * Binds TrackHistoryEntity objects to an UPDATE that rewrites every column of the row whose id
 * matches the entity's id.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.DateTimeConverter;
import app.data.entity.TrackHistoryEntity;

public final class TrackHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final TrackHistoryDaoImpl owner;

    public TrackHistoryUpdateAdapter(TrackHistoryDaoImpl owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and raise an error; the id is
        // both set and matched, so a row keeps its key.
        return "UPDATE OR ABORT `track_history` SET `id` = ?,`trackRefId` = ?,`lastPlayedAt` = ?,`createdAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TrackHistoryEntity trackHistoryEntity = (TrackHistoryEntity) obj;
        // Parameters 1 to 4 follow the SET list, and parameter 5 is the WHERE id.
        supportSQLiteStatement.bindLong(1, trackHistoryEntity.id);
        supportSQLiteStatement.bindLong(2, trackHistoryEntity.trackRefId);
        DateTimeConverter dateTimeConverter = this.owner.converters;
        Long epochMilli = DateTimeConverter.toEpochMilli(trackHistoryEntity.lastPlayedAt);
        if (epochMilli == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindLong(3, epochMilli.longValue());
        }
        Long epochMilli2 = DateTimeConverter.toEpochMilli(trackHistoryEntity.createdAt);
        if (epochMilli2 == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, epochMilli2.longValue());
        }
        // The key is bound last for the WHERE clause; because index 1 receives the same value, the
        // update never moves a row to a different id.
        supportSQLiteStatement.bindLong(5, trackHistoryEntity.id);
    }
}
