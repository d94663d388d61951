/*
 * Binds TrackPlayCount objects to an INSERT OR IGNORE on track_play_count; PlayCountUpserts.upsert
 * uses it for tracks with no row yet.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.DateTimeConverter;
import app.data.entity.TrackPlayCount;

public final class TrackPlayCountInsertAdapter extends EntityInsertionAdapter {
    public final TrackPlayCountDaoImpl owner;

    public TrackPlayCountInsertAdapter(TrackPlayCountDaoImpl owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0, which upsert passes for new rows, into NULL; OR IGNORE
        // skips a row that breaks a uniqueness constraint without raising an error.
        return "INSERT OR IGNORE INTO `track_play_count` (`id`,`trackRefId`,`totalPlayCount`,`lastPlayedAt`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TrackPlayCount trackPlayCount = (TrackPlayCount) obj;
        // Indices follow the column list: id, trackRefId, totalPlayCount, lastPlayedAt, createdAt.
        supportSQLiteStatement.bindLong(1, trackPlayCount.id);
        supportSQLiteStatement.bindLong(2, trackPlayCount.trackRefId);
        supportSQLiteStatement.bindLong(3, trackPlayCount.totalPlayCount);
        DateTimeConverter dateTimeConverter = this.owner.converters;
        Long epochMilli = DateTimeConverter.toEpochMilli(trackPlayCount.lastPlayedAt);
        // A timestamp whose conversion is null is bound as SQL NULL, for lastPlayedAt here and
        // createdAt below.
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
    }
}
