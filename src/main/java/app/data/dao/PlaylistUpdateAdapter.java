/*
 * Binds a PlaylistEntity to an update that rewrites every column of the playlist row whose id
 * matches the entity's id. Parameters 1 to 14 follow the insert adapter's column order and null
 * handling. Parameter 15 is the id again, used only in the WHERE clause. An entity whose id
 * matches no row changes nothing, and OR ABORT makes a constraint violation fail the statement and
 * undo its changes.
 */
package app.data.dao;

import android.net.Uri;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.PlaylistEntity;
import com.dranovel.nomadmusix.data.AppDatabase_Impl;
import converter.DateTimeConverter;
import uri.UriConverters;

public final class PlaylistUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final PlaylistDaoImpl dao;

    public PlaylistUpdateAdapter(PlaylistDaoImpl playlistDaoImpl, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.dao = playlistDaoImpl;
    }

    @Override
    public final String createQuery() {
        // The id is written back with the same value that the WHERE clause matches on. The SET
        // list must stay in step with the bind positions in bind.
        return "UPDATE OR ABORT `playlist` SET `id` = ?,`order` = ?,`name` = ?,`cachedTrackCount` = ?,`cachedTotalDurationSec` = ?,`primaryArtUri` = ?,`primaryArtFilePath` = ?,`secondaryArtUri` = ?,`secondaryArtFilePath` = ?,`customCoverVersion` = ?,`thumbnailKey` = ?,`sortOrder` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String string;
        String string2;
        PlaylistEntity playlistEntity = (PlaylistEntity) obj;
        // Positions 1 to 14 follow the SET list in order.
        supportSQLiteStatement.bindLong(1, playlistEntity.getId());
        supportSQLiteStatement.bindLong(2, playlistEntity.getOrder());
        if (playlistEntity.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, playlistEntity.getName());
        }
        supportSQLiteStatement.bindLong(4, playlistEntity.getCachedTrackCount());
        if (playlistEntity.getCachedTotalDurationSec() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, playlistEntity.getCachedTotalDurationSec());
        }
        UriConverters converters = dao.converters;
        Uri primaryArtUri = playlistEntity.getPrimaryArtUri();
        // A null Uri is stored as NULL; otherwise it is stored in its toString form.
        if (primaryArtUri != null) {
            string = primaryArtUri.toString();
        } else {
            string = null;
        }
        if (string == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, string);
        }
        String primaryArtFilePath = playlistEntity.getPrimaryArtFilePath();
        if (primaryArtFilePath == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, primaryArtFilePath);
        }
        Uri secondaryArtUri = playlistEntity.getSecondaryArtUri();
        if (secondaryArtUri != null) {
            string2 = secondaryArtUri.toString();
        } else {
            string2 = null;
        }
        if (string2 == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, string2);
        }
        String secondaryArtFilePath = playlistEntity.getSecondaryArtFilePath();
        if (secondaryArtFilePath == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, secondaryArtFilePath);
        }
        Long customCoverVersion = playlistEntity.getCustomCoverVersion();
        if (customCoverVersion == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, customCoverVersion.longValue());
        }
        supportSQLiteStatement.bindLong(11, playlistEntity.getThumbnailKey());
        supportSQLiteStatement.bindLong(12, playlistEntity.getSortOrder());
        // Times go through DateTimeConverter.toTimestamp, and a null result is bound as NULL.
        Long timestamp = DateTimeConverter.toTimestamp(playlistEntity.getCreatedAt());
        if (timestamp == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindLong(13, timestamp.longValue());
        }
        Long timestamp2 = DateTimeConverter.toTimestamp(playlistEntity.getUpdatedAt());
        if (timestamp2 == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindLong(14, timestamp2.longValue());
        }
        // Must be the same id as position 1, because it selects the row to rewrite. An id with no
        // matching row updates nothing and reports 0 rows.
        supportSQLiteStatement.bindLong(15, playlistEntity.getId());
    }
}
