/*
 * Reads and writes rows of the playlist table as PlaylistEntity objects. Each lookup binds its
 * arguments into a new query and walks the returned Cursor. It rebuilds every entity column by
 * column, turning stored text into Uri through UriConverter.toUri and stored longs into
 * app.time.Clock through DateTimeConverter.toClock. Each single-row write takes a statement from
 * one of the per-query fields, binds it, runs it between database.c() and database.k(), and hands
 * it back in a finally block. insertPlaylist and updateOrders pass this DAO to
 * PlaylistDao.PlaylistDaoDefaults and run that helper inside the same c()/o()/k() bracket.
 */
package app.data.dao;

import android.database.Cursor;
import android.net.Uri;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import converter.UriConverter;
import datetime.DateTimeConverter;
import app.data.entity.PlaylistEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * All fields are final and set once, by initializer or constructor, so every call on an instance
 * shares the same database and statement helpers.
 */
public final class PlaylistDaoImpl implements PlaylistDao {

    /**
     * Every read and write in this class goes through this one database, and every statement
     * helper below is built on it.
     */
    public final AppDatabase_Impl database;
    public final UriConverter converters = new UriConverter();
    /**
     * The two adapters also receive this DAO, unlike the query fields below, which get only the
     * database.
     */
    public final PlaylistInsertAdapter insertionAdapter;
    public final PlaylistUpdateAdapter updateAdapter;
    /**
     * Each of these fields serves one fixed write: a method takes a statement with a(), binds it,
     * runs it, and hands it back with c() in a finally block, even when the write throws.
     */
    public final PlaylistDeleteByIdQuery deleteByIdStatement;
    public final PlaylistRenameQuery updateNameStatement;
    public final PlaylistSortOrderQuery updateSortOrderStatement;
    public final PlaylistCoverVersionQuery updateCoverVersionStatement;
    public final PlaylistOrderQuery updateOrderStatement;


    /**
     * converters is set by its field initializer before this body runs, so the adapters that
     * receive this can already read it.
     */
    public PlaylistDaoImpl(AppDatabase_Impl __db) {
        this.database = __db;
        this.insertionAdapter = new PlaylistInsertAdapter(this, __db);
        this.updateAdapter = new PlaylistUpdateAdapter(this, __db);
        this.deleteByIdStatement = new PlaylistDeleteByIdQuery(__db);
        this.updateNameStatement = new PlaylistRenameQuery(__db);
        this.updateSortOrderStatement = new PlaylistSortOrderQuery(__db);
        this.updateCoverVersionStatement = new PlaylistCoverVersionQuery(__db);
        this.updateOrderStatement = new PlaylistOrderQuery(__db);
    }


    /**
     * Returns the long from PlaylistDaoDefaults.insertAtEnd unchanged. database.o() is reached
     * only when that call returns normally, while database.k() runs on every path, including an
     * exception.
     */
    @Override
    public long insertPlaylist(final PlaylistEntity playlist) {
        database.c();
        try {
            final long _result = PlaylistDao.PlaylistDaoDefaults.insertAtEnd(this, playlist);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    /**
     * Calls database.b() before opening the c()/k() bracket, as the single-statement writes below
     * also do.
     */
    @Override
    public int updatePlaylist(final PlaylistEntity playlist) {
        database.b();
        database.c();
        try {
            // The count returned is whatever updateAdapter.handle reports for this one entity.
            final int _total = updateAdapter.handle(playlist);
            database.o();
            return _total;
        } finally {
            database.k();
        }
    }


    /**
     * Uses two nested finally blocks. The inner one pairs k() with c() around the write. The outer
     * one returns the statement to deleteByIdStatement whether the write succeeded or threw. The
     * result is whatever C() reports.
     */
    @Override
    public int deletePlaylist(final long id) {
        database.b();
        final p2.f_2 _stmt = deleteByIdStatement.a();
        // Placeholder indexes start at 1, so the id fills the first ? of the delete statement.
        int _argIndex = 1;
        _stmt.i(_argIndex, id);
        try {
            database.c();
            try {
                final int _result = _stmt.C();
                database.o();
                return _result;
            } finally {
                database.k();
            }
        } finally {
            deleteByIdStatement.c(_stmt);
        }
    }


    /**
     * Both maps are passed unchanged to PlaylistDaoDefaults.updateChangedOrders. Because they are
     * LinkedHashMap, iterating them follows insertion order, so writes happen in the order the
     * caller built the maps.
     */
    @Override
    public int updateOrders(final LinkedHashMap idOrderMap, final LinkedHashMap newOrderMap) {
        database.c();
        try {
            final int _result = PlaylistDao.PlaylistDaoDefaults.updateChangedOrders(this, idOrderMap, newOrderMap);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    /**
     * Returns the playlist with this id, or null when no row matches. LIMIT 1 means at most one
     * row is read.
     */
    @Override
    public PlaylistEntity getPlaylist(final long id) {
        // The 1 passed with the SQL matches its single ? placeholder.
        final l2.n_2 _statement = l2.n_2.d(1, "SELECT * FROM playlist WHERE id = ? LIMIT 1");
        int _argIndex = 1;
        _statement.i(_argIndex, id);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            // Each index is computed once from a column name and then reused for every read below,
            // so the mapping does not depend on where SELECT * places a column.
            final int _cursorIndexOfId = n2.a_2.b(_cursor, "id");
            final int _cursorIndexOfOrder = n2.a_2.b(_cursor, "order");
            final int _cursorIndexOfName = n2.a_2.b(_cursor, "name");
            final int _cursorIndexOfCachedTrackCount = n2.a_2.b(_cursor, "cachedTrackCount");
            final int _cursorIndexOfCachedTotalDurationSec = n2.a_2.b(_cursor, "cachedTotalDurationSec");
            final int _cursorIndexOfPrimaryArtUri = n2.a_2.b(_cursor, "primaryArtUri");
            final int _cursorIndexOfPrimaryArtFilePath = n2.a_2.b(_cursor, "primaryArtFilePath");
            final int _cursorIndexOfSecondaryArtUri = n2.a_2.b(_cursor, "secondaryArtUri");
            final int _cursorIndexOfSecondaryArtFilePath = n2.a_2.b(_cursor, "secondaryArtFilePath");
            final int _cursorIndexOfCustomCoverVersion = n2.a_2.b(_cursor, "customCoverVersion");
            final int _cursorIndexOfThumbnailKey = n2.a_2.b(_cursor, "thumbnailKey");
            final int _cursorIndexOfSortOrder = n2.a_2.b(_cursor, "sortOrder");
            final int _cursorIndexOfCreatedAt = n2.a_2.b(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = n2.a_2.b(_cursor, "updatedAt");
            final PlaylistEntity _result;
            // moveToFirst is false on an empty cursor, which leads to the null result in the else
            // branch.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                // id, order, cachedTrackCount, thumbnailKey and sortOrder are read straight into
                // primitives with no null check. The other columns test isNull first and keep SQL
                // NULL as Java null.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpCachedTrackCount;
                _tmpCachedTrackCount = _cursor.getInt(_cursorIndexOfCachedTrackCount);
                // Long rather than long, so a NULL duration reaches the entity as null instead of
                // a number.
                final Long _tmpCachedTotalDurationSec;
                if (_cursor.isNull(_cursorIndexOfCachedTotalDurationSec)) {
                    _tmpCachedTotalDurationSec = null;
                } else {
                    _tmpCachedTotalDurationSec = _cursor.getLong(_cursorIndexOfCachedTotalDurationSec);
                }
                final Uri _tmpPrimaryArtUri;
                // The column is read as a String, or null when it is NULL, and only that value is
                // handed to UriConverter.toUri. The same two-step read is used for the secondary
                // art Uri.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPrimaryArtUri)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPrimaryArtUri);
                }
                _tmpPrimaryArtUri = UriConverter.toUri(_tmp);
                final String _tmpPrimaryArtFilePath;
                if (_cursor.isNull(_cursorIndexOfPrimaryArtFilePath)) {
                    _tmpPrimaryArtFilePath = null;
                } else {
                    _tmpPrimaryArtFilePath = _cursor.getString(_cursorIndexOfPrimaryArtFilePath);
                }
                final Uri _tmpSecondaryArtUri;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSecondaryArtUri)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryArtUri);
                }
                _tmpSecondaryArtUri = UriConverter.toUri(_tmp_1);
                final String _tmpSecondaryArtFilePath;
                if (_cursor.isNull(_cursorIndexOfSecondaryArtFilePath)) {
                    _tmpSecondaryArtFilePath = null;
                } else {
                    _tmpSecondaryArtFilePath = _cursor.getString(_cursorIndexOfSecondaryArtFilePath);
                }
                // Nullable like the duration: a NULL customCoverVersion becomes a null Long in the
                // entity.
                final Long _tmpCustomCoverVersion;
                if (_cursor.isNull(_cursorIndexOfCustomCoverVersion)) {
                    _tmpCustomCoverVersion = null;
                } else {
                    _tmpCustomCoverVersion = _cursor.getLong(_cursorIndexOfCustomCoverVersion);
                }
                final long _tmpThumbnailKey;
                _tmpThumbnailKey = _cursor.getLong(_cursorIndexOfThumbnailKey);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final app.time.Clock _tmpCreatedAt;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                // createdAt and updatedAt are read as a Long or null and handed to
                // DateTimeConverter.toClock to get a app.time.Clock.
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp_2);
                final app.time.Clock _tmpUpdatedAt;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateTimeConverter.toClock(_tmp_3);
                // Argument order must match the PlaylistEntity constructor: id, order, name, track
                // count, total duration, primary art Uri and path, secondary art Uri and path,
                // cover version, thumbnailKey, sortOrder, createdAt, updatedAt.
                _result = new PlaylistEntity(_tmpId, _tmpOrder, _tmpName, _tmpCachedTrackCount, _tmpCachedTotalDurationSec, _tmpPrimaryArtUri, _tmpPrimaryArtFilePath, _tmpSecondaryArtUri, _tmpSecondaryArtFilePath, _tmpCustomCoverVersion, _tmpThumbnailKey, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including a null result
            // or an exception during mapping.
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * Uses the same row mapping as getPlaylist, keyed by name instead of id. If several rows share
     * a name, LIMIT 1 without ORDER BY returns one of them with no defined choice.
     */
    @Override
    public PlaylistEntity getPlaylistByName(final String name) {
        final l2.n_2 _statement = l2.n_2.d(1, "SELECT * FROM playlist WHERE name = ? LIMIT 1");
        int _argIndex = 1;
        // A null name is bound through N and any other name through g, so a null argument never
        // reaches g.
        if (name == null) {
            _statement.N(_argIndex);
        } else {
            _statement.g(_argIndex, name);
        }
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = n2.a_2.b(_cursor, "id");
            final int _cursorIndexOfOrder = n2.a_2.b(_cursor, "order");
            final int _cursorIndexOfName = n2.a_2.b(_cursor, "name");
            final int _cursorIndexOfCachedTrackCount = n2.a_2.b(_cursor, "cachedTrackCount");
            final int _cursorIndexOfCachedTotalDurationSec = n2.a_2.b(_cursor, "cachedTotalDurationSec");
            final int _cursorIndexOfPrimaryArtUri = n2.a_2.b(_cursor, "primaryArtUri");
            final int _cursorIndexOfPrimaryArtFilePath = n2.a_2.b(_cursor, "primaryArtFilePath");
            final int _cursorIndexOfSecondaryArtUri = n2.a_2.b(_cursor, "secondaryArtUri");
            final int _cursorIndexOfSecondaryArtFilePath = n2.a_2.b(_cursor, "secondaryArtFilePath");
            final int _cursorIndexOfCustomCoverVersion = n2.a_2.b(_cursor, "customCoverVersion");
            final int _cursorIndexOfThumbnailKey = n2.a_2.b(_cursor, "thumbnailKey");
            final int _cursorIndexOfSortOrder = n2.a_2.b(_cursor, "sortOrder");
            final int _cursorIndexOfCreatedAt = n2.a_2.b(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = n2.a_2.b(_cursor, "updatedAt");
            final PlaylistEntity _result;
            // As in getPlaylist, an empty cursor gives a null result rather than an exception.
            if (_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpCachedTrackCount;
                _tmpCachedTrackCount = _cursor.getInt(_cursorIndexOfCachedTrackCount);
                final Long _tmpCachedTotalDurationSec;
                if (_cursor.isNull(_cursorIndexOfCachedTotalDurationSec)) {
                    _tmpCachedTotalDurationSec = null;
                } else {
                    _tmpCachedTotalDurationSec = _cursor.getLong(_cursorIndexOfCachedTotalDurationSec);
                }
                final Uri _tmpPrimaryArtUri;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPrimaryArtUri)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPrimaryArtUri);
                }
                _tmpPrimaryArtUri = UriConverter.toUri(_tmp);
                final String _tmpPrimaryArtFilePath;
                if (_cursor.isNull(_cursorIndexOfPrimaryArtFilePath)) {
                    _tmpPrimaryArtFilePath = null;
                } else {
                    _tmpPrimaryArtFilePath = _cursor.getString(_cursorIndexOfPrimaryArtFilePath);
                }
                final Uri _tmpSecondaryArtUri;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSecondaryArtUri)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryArtUri);
                }
                _tmpSecondaryArtUri = UriConverter.toUri(_tmp_1);
                final String _tmpSecondaryArtFilePath;
                if (_cursor.isNull(_cursorIndexOfSecondaryArtFilePath)) {
                    _tmpSecondaryArtFilePath = null;
                } else {
                    _tmpSecondaryArtFilePath = _cursor.getString(_cursorIndexOfSecondaryArtFilePath);
                }
                final Long _tmpCustomCoverVersion;
                if (_cursor.isNull(_cursorIndexOfCustomCoverVersion)) {
                    _tmpCustomCoverVersion = null;
                } else {
                    _tmpCustomCoverVersion = _cursor.getLong(_cursorIndexOfCustomCoverVersion);
                }
                final long _tmpThumbnailKey;
                _tmpThumbnailKey = _cursor.getLong(_cursorIndexOfThumbnailKey);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final app.time.Clock _tmpCreatedAt;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp_2);
                final app.time.Clock _tmpUpdatedAt;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateTimeConverter.toClock(_tmp_3);
                // Same constructor argument order as in getPlaylist. A change to PlaylistEntity
                // must be made in all three mapping blocks.
                _result = new PlaylistEntity(_tmpId, _tmpOrder, _tmpName, _tmpCachedTrackCount, _tmpCachedTotalDurationSec, _tmpPrimaryArtUri, _tmpPrimaryArtFilePath, _tmpSecondaryArtUri, _tmpSecondaryArtFilePath, _tmpCustomCoverVersion, _tmpThumbnailKey, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * Returns every playlist sorted by `order`, then by id, so rows that share an order value
     * still come back in a fixed sequence. An empty table gives an empty list, never null.
     */
    @Override
    public ArrayList getAllPlaylists() {
        // order is quoted with backticks because it is an SQL keyword. The 0 matches the query
        // having no placeholders.
        final l2.n_2 _statement = l2.n_2.d(0, "SELECT * FROM playlist ORDER BY `order` ASC, id ASC");
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = n2.a_2.b(_cursor, "id");
            final int _cursorIndexOfOrder = n2.a_2.b(_cursor, "order");
            final int _cursorIndexOfName = n2.a_2.b(_cursor, "name");
            final int _cursorIndexOfCachedTrackCount = n2.a_2.b(_cursor, "cachedTrackCount");
            final int _cursorIndexOfCachedTotalDurationSec = n2.a_2.b(_cursor, "cachedTotalDurationSec");
            final int _cursorIndexOfPrimaryArtUri = n2.a_2.b(_cursor, "primaryArtUri");
            final int _cursorIndexOfPrimaryArtFilePath = n2.a_2.b(_cursor, "primaryArtFilePath");
            final int _cursorIndexOfSecondaryArtUri = n2.a_2.b(_cursor, "secondaryArtUri");
            final int _cursorIndexOfSecondaryArtFilePath = n2.a_2.b(_cursor, "secondaryArtFilePath");
            final int _cursorIndexOfCustomCoverVersion = n2.a_2.b(_cursor, "customCoverVersion");
            final int _cursorIndexOfThumbnailKey = n2.a_2.b(_cursor, "thumbnailKey");
            final int _cursorIndexOfSortOrder = n2.a_2.b(_cursor, "sortOrder");
            final int _cursorIndexOfCreatedAt = n2.a_2.b(_cursor, "createdAt");
            final int _cursorIndexOfUpdatedAt = n2.a_2.b(_cursor, "updatedAt");
            // The list is presized to the cursor's row count, so adding each item does not grow
            // it.
            final ArrayList<PlaylistEntity> _result = new ArrayList<PlaylistEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and the loop body never runs for an empty result.
            while (_cursor.moveToNext()) {
                final PlaylistEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final int _tmpCachedTrackCount;
                _tmpCachedTrackCount = _cursor.getInt(_cursorIndexOfCachedTrackCount);
                final Long _tmpCachedTotalDurationSec;
                if (_cursor.isNull(_cursorIndexOfCachedTotalDurationSec)) {
                    _tmpCachedTotalDurationSec = null;
                } else {
                    _tmpCachedTotalDurationSec = _cursor.getLong(_cursorIndexOfCachedTotalDurationSec);
                }
                final Uri _tmpPrimaryArtUri;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfPrimaryArtUri)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfPrimaryArtUri);
                }
                _tmpPrimaryArtUri = UriConverter.toUri(_tmp);
                final String _tmpPrimaryArtFilePath;
                if (_cursor.isNull(_cursorIndexOfPrimaryArtFilePath)) {
                    _tmpPrimaryArtFilePath = null;
                } else {
                    _tmpPrimaryArtFilePath = _cursor.getString(_cursorIndexOfPrimaryArtFilePath);
                }
                final Uri _tmpSecondaryArtUri;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfSecondaryArtUri)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfSecondaryArtUri);
                }
                _tmpSecondaryArtUri = UriConverter.toUri(_tmp_1);
                final String _tmpSecondaryArtFilePath;
                if (_cursor.isNull(_cursorIndexOfSecondaryArtFilePath)) {
                    _tmpSecondaryArtFilePath = null;
                } else {
                    _tmpSecondaryArtFilePath = _cursor.getString(_cursorIndexOfSecondaryArtFilePath);
                }
                final Long _tmpCustomCoverVersion;
                if (_cursor.isNull(_cursorIndexOfCustomCoverVersion)) {
                    _tmpCustomCoverVersion = null;
                } else {
                    _tmpCustomCoverVersion = _cursor.getLong(_cursorIndexOfCustomCoverVersion);
                }
                final long _tmpThumbnailKey;
                _tmpThumbnailKey = _cursor.getLong(_cursorIndexOfThumbnailKey);
                final int _tmpSortOrder;
                _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
                final app.time.Clock _tmpCreatedAt;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp_2);
                final app.time.Clock _tmpUpdatedAt;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = DateTimeConverter.toClock(_tmp_3);
                _item = new PlaylistEntity(_tmpId, _tmpOrder, _tmpName, _tmpCachedTrackCount, _tmpCachedTotalDurationSec, _tmpPrimaryArtUri, _tmpPrimaryArtFilePath, _tmpSecondaryArtUri, _tmpSecondaryArtFilePath, _tmpCustomCoverVersion, _tmpThumbnailKey, _tmpSortOrder, _tmpCreatedAt, _tmpUpdatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * Binds the new name at index 1 and the id at index 2, so the statement behind
     * updateNameStatement has to take its placeholders in that order. The value from C() is
     * returned to the caller.
     */
    @Override
    public int renamePlaylist(final long id, final String name) {
        database.b();
        final p2.f_2 _stmt = updateNameStatement.a();
        int _argIndex = 1;
        // A null name takes the N branch, the same split used by getPlaylistByName.
        if (name == null) {
            _stmt.N(_argIndex);
        } else {
            _stmt.g(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.i(_argIndex, id);
        try {
            database.c();
            try {
                final int _result = _stmt.C();
                database.o();
                return _result;
            } finally {
                database.k();
            }
        } finally {
            updateNameStatement.c(_stmt);
        }
    }


    /**
     * The parameters come as (order, id), matching the bind order 1 then 2. The result of C() is
     * discarded, so callers cannot tell how many rows changed.
     */
    @Override
    public void updatePlaylistOrder(final int order, final long id) {
        database.b();
        final p2.f_2 _stmt = updateOrderStatement.a();
        int _argIndex = 1;
        _stmt.i(_argIndex, order);
        _argIndex = 2;
        _stmt.i(_argIndex, id);
        try {
            database.c();
            try {
                _stmt.C();
                database.o();
            } finally {
                database.k();
            }
        } finally {
            updateOrderStatement.c(_stmt);
        }
    }


    /**
     * Returns null in two cases: no row has this id, or the row's sortOrder is NULL. Otherwise it
     * returns the stored int.
     */
    @Override
    public Integer getSortOrder(final long id) {
        final l2.n_2 _statement = l2.n_2.d(1, "SELECT `sortOrder` FROM playlist WHERE id = ?");
        int _argIndex = 1;
        _statement.i(_argIndex, id);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
                // Column 0 is the only column the query selects.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * A null version is bound through N and any other value through i. The id always goes to index
     * 2, and the count from C() is returned.
     */
    @Override
    public int updateCustomCoverVersion(final long id, final Long version) {
        database.b();
        final p2.f_2 _stmt = updateCoverVersionStatement.a();
        int _argIndex = 1;
        if (version == null) {
            _stmt.N(_argIndex);
        } else {
            _stmt.i(_argIndex, version);
        }
        _argIndex = 2;
        _stmt.i(_argIndex, id);
        try {
            database.c();
            try {
                final int _result = _stmt.C();
                database.o();
                return _result;
            } finally {
                database.k();
            }
        } finally {
            updateCoverVersionStatement.c(_stmt);
        }
    }

    @Override
    public Long getCustomCoverVersion(final long id) {
        // There is no LIMIT, but only the first row is read.
        final l2.n_2 _statement = l2.n_2.d(1, "SELECT `customCoverVersion` FROM playlist WHERE id = ?");
        _statement.i(1, id);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            // null both when no playlist has this id and when it has no custom cover.
            return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getLong(0) : null;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

    /**
     * Same shape as updatePlaylistOrder: sortOrder goes to index 1, id to index 2, and the result
     * of C() is dropped.
     */
    @Override
    public void updateSortOrder(final int sortOrder, final long id) {
        database.b();
        final p2.f_2 _stmt = updateSortOrderStatement.a();
        _stmt.i(1, sortOrder);
        _stmt.i(2, id);
        try {
            database.c();
            try {
                _stmt.C();
                database.o();
            } finally {
                database.k();
            }
        } finally {
            updateSortOrderStatement.c(_stmt);
        }
    }

    /**
     * Unlike the other writes, builds its statement from SQL text on each call through database.d
     * instead of holding a query field. It closes that statement itself in the finally block.
     */
    @Override
    public int updateTotalDuration(final long id, final Long durationSec) {
        database.b();
        final p2.f_2 _stmt = database.d("UPDATE playlist SET `cachedTotalDurationSec` = ? WHERE id = ?");
        // A null durationSec is bound through N. The read methods turn a NULL
        // cachedTotalDurationSec back into a null Long.
        if (durationSec == null) {
            _stmt.N(1);
        } else {
            _stmt.i(1, durationSec);
        }
        _stmt.i(2, id);
        try {
            database.c();
            try {
                final int _result = _stmt.C();
                database.o();
                return _result;
            } finally {
                database.k();
            }
        } finally {
            // An exception from closing is swallowed, so it cannot replace the returned count or
            // an exception already thrown by the write.
            try {
                _stmt.statement.close();
            } catch (Exception ignored) {
            }
        }
    }
}
