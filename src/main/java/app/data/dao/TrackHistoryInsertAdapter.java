/*
 * Binds TrackHistoryEntity objects to an INSERT OR IGNORE on track_history, converting the two
 * timestamps to epoch milliseconds.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.DateTimeConverter;
import app.data.entity.TrackHistoryEntity;

public final class TrackHistoryInsertAdapter extends EntityInsertionAdapter {
    public final TrackHistoryDaoImpl owner;

    public TrackHistoryInsertAdapter(TrackHistoryDaoImpl owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL for an id of 0; OR IGNORE skips a row that violates a uniqueness
        // constraint without raising an error.
        return "INSERT OR IGNORE INTO `track_history` (`id`,`trackRefId`,`lastPlayedAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TrackHistoryEntity trackHistoryEntity = (TrackHistoryEntity) obj;
        // Indices follow the column list: id, trackRefId, lastPlayedAt, createdAt.
        supportSQLiteStatement.bindLong(1, trackHistoryEntity.id);
        supportSQLiteStatement.bindLong(2, trackHistoryEntity.trackRefId);
        DateTimeConverter dateTimeConverter = this.owner.converters;
        Long epochMilli = DateTimeConverter.toEpochMilli(trackHistoryEntity.lastPlayedAt);
        // Each timestamp whose conversion is null is stored as SQL NULL rather than 0, for
        // lastPlayedAt here and for createdAt below.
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
    }
}
