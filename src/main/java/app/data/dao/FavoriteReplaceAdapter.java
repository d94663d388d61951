/*
 * Binds FavoriteEntity objects to an INSERT OR REPLACE on the favorite table, with the same column
 * order and timestamp conversion as the insert-or-ignore adapter.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.DateTimeConverter;
import app.data.entity.FavoriteEntity;

public final class FavoriteReplaceAdapter extends EntityInsertionAdapter {
    public final FavoriteDaoImpl owner;

    public FavoriteReplaceAdapter(FavoriteDaoImpl owner, AppDatabase_Impl database) {
        super(database);
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // On a uniqueness conflict OR REPLACE deletes the existing row and inserts this one;
        // nullif(?, 0) sends NULL for an id of 0.
        return "INSERT OR REPLACE INTO `favorite` (`id`,`trackRefId`,`order`,`createdAt`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        FavoriteEntity favoriteEntity = (FavoriteEntity) obj;
        supportSQLiteStatement.bindLong(1, favoriteEntity.getId());
        supportSQLiteStatement.bindLong(2, favoriteEntity.getTrackRefId());
        supportSQLiteStatement.bindLong(3, favoriteEntity.getOrder());
        DateTimeConverter dateTimeConverter = this.owner.typeConverters;
        // createdAt is stored as epoch milliseconds, or as NULL when the conversion yields null.
        Long epochMilli = DateTimeConverter.toEpochMilli(favoriteEntity.getCreatedAt());
        if (epochMilli == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindLong(4, epochMilli.longValue());
        }
    }
}
