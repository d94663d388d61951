/*
 * Maps a PlaylistEntity onto the fourteen columns of an insert into playlist, binding each
 * nullable value as SQL NULL when it is null. Uris are stored in their toString form, and the two
 * times as the numbers DateTimeConverter.toTimestamp returns. OR IGNORE means a row that would
 * break a key or unique constraint is skipped without an error.
 */
package app.data.dao;

import android.net.Uri;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.PlaylistEntity;
import com.dranovel.nomadmusix.data.AppDatabase_Impl;
import converter.DateTimeConverter;
import uri.UriConverters;

public final class PlaylistInsertAdapter extends EntityInsertionAdapter {
    public final PlaylistDaoImpl dao;

    public PlaylistInsertAdapter(PlaylistDaoImpl playlistDaoImpl, AppDatabase_Impl appDatabase) {
        super(appDatabase);
        this.dao = playlistDaoImpl;
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite replaces with a new key for an
        // INTEGER PRIMARY KEY column. Any other id is stored as given.
        return "INSERT OR IGNORE INTO `playlist` (`id`,`order`,`name`,`cachedTrackCount`,`cachedTotalDurationSec`,`primaryArtUri`,`primaryArtFilePath`,`secondaryArtUri`,`secondaryArtFilePath`,`customCoverVersion`,`thumbnailKey`,`sortOrder`,`createdAt`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        String string;
        String string2;
        PlaylistEntity playlistEntity = (PlaylistEntity) obj;
        // Bind positions 1 to 14 follow the column list in createQuery. Moving a column there
        // means renumbering every bind after it.
        supportSQLiteStatement.bindLong(1, playlistEntity.getId());
        supportSQLiteStatement.bindLong(2, playlistEntity.getOrder());
        if (playlistEntity.getName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, playlistEntity.getName());
        }
        // cachedTrackCount is bound as a plain number with no null check, as are thumbnailKey and
        // sortOrder further down.
        supportSQLiteStatement.bindLong(4, playlistEntity.getCachedTrackCount());
        if (playlistEntity.getCachedTotalDurationSec() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindLong(5, playlistEntity.getCachedTotalDurationSec());
        }
        UriConverters converters = dao.converters;
        Uri primaryArtUri = playlistEntity.getPrimaryArtUri();
        // A null Uri is bound as NULL; otherwise its string form is stored.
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
        // A null result from toTimestamp is bound as NULL instead of a number.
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
    }
}
