/*
 * Binds FavoriteEntity objects to an INSERT OR IGNORE on the favorite table and offers a bulk
 * insert that wraps the returned row ids in a ReplaceTask.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.DateTimeConverter;
import app.data.entity.FavoriteEntity;
import task.ReplaceTask;

import java.util.ArrayList;

public final class FavoriteInsertAdapter extends EntityInsertionAdapter {
    public final FavoriteDaoImpl owner;

    public FavoriteInsertAdapter(FavoriteDaoImpl owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so entities not yet stored send NULL for the id
        // column; OR IGNORE skips a row that breaks a uniqueness constraint instead of raising an
        // error.
        return "INSERT OR IGNORE INTO `favorite` (`id`,`trackRefId`,`order`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FavoriteEntity favoriteEntity = (FavoriteEntity) obj;
        // Parameter indices follow the column list in createQuery: id, trackRefId, order,
        // createdAt.
        supportSQLiteStatement.bindLong(1, favoriteEntity.getId());
        supportSQLiteStatement.bindLong(2, favoriteEntity.getTrackRefId());
        supportSQLiteStatement.bindLong(3, favoriteEntity.getOrder());
        DateTimeConverter dateTimeConverter = this.owner.typeConverters;
        Long epochMilli = DateTimeConverter.toEpochMilli(favoriteEntity.getCreatedAt());
        // When the conversion yields null, createdAt is stored as SQL NULL rather than 0.
        if (epochMilli == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, epochMilli.longValue());
        }
    }

    /** Inserts every entity; the result counts the rows written (ignored conflicts excluded). */
    public final ReplaceTask insertAll(ArrayList entities) {
        return new ReplaceTask(insertAndReturnIdsList(entities));
    }
}
