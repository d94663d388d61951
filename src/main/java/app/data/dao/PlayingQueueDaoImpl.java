/*
 * Stores the playing queue in playing_queue_item, where the original flag splits rows into the
 * original queue and extra items, each read back sorted by index. Original items come back paired
 * with their track rows. getOriginalItems collects the distinct trackRefIds in one pass over the
 * cursor, fillTracks loads the matching track rows into a LongSparseArray keyed by refId, and a
 * second pass pairs each queue row with its entry. Extra items come back as bare entities.
 * replaceOriginalItems empties the table through clearQuery and refills it through insertAdapter
 * inside one outer transaction, so the clear and the refill commit together.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.entity.PlayingQueueItemEntity;
import app.data.entity.PlayingQueueItemWithTrackEntity;
import app.data.entity.TrackEntity;
import app.data.entity.TrackSource;
import app.player.StateReducerLambda;
import com.dranovel.nomadmusix.data.AppDatabase_Impl;
import source.TrackSourceConverter;
import util.io.MiscUtils;

import java.util.ArrayList;

public final class PlayingQueueDaoImpl implements PlayingQueueDao {
    /**
     * Shared by the statement and adapter built below; all of them run against this one database.
     */
    public final AppDatabase_Impl database;
    public final PlayingQueueItemInsertAdapter insertAdapter;
    public final PlayingQueueClearQuery clearQuery;

    public PlayingQueueDaoImpl(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new PlayingQueueItemInsertAdapter(database);
        this.clearQuery = new PlayingQueueClearQuery(database);
    }

    @Override
    public ArrayList getOriginalItems() {
        // WHERE original = 1 relies on the insert adapter storing the flag as 1 or 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playing_queue_item WHERE original = 1 ORDER BY `index` ASC", 0);
        database.assertNotSuspendingTransaction();
        // The queue query and the track lookup in fillTracks run in one transaction so both read
        // the same state of the database.
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true);
            try {
                int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
                int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
                int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
                int _cursorIndexOfTrackRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackRefId");
                // Keys are trackRefIds mapped to null placeholders. A trackRefId used by several
                // queue rows becomes a single key, so each track is fetched once.
                LongSparseArray<TrackEntity> _collectionTrack = new LongSparseArray<TrackEntity>();
                while (_cursor.moveToNext()) {
                    _collectionTrack.put(_cursor.getLong(_cursorIndexOfTrackRefId), null);
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row 0. Without this the second loop would add nothing.
                _cursor.moveToPosition(-1);
                // After this call, each key whose track row exists maps to its TrackEntity. Keys
                // without a track row keep null.
                fillTracks(_collectionTrack);
                ArrayList result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final TrackEntity _tmpRight;
                    final PlayingQueueItemEntity _tmpLeft = new PlayingQueueItemEntity(_cursor.getInt(_cursorIndexOfOriginal) != 0, _cursor.getLong(_cursorIndexOfItemId), _cursor.getInt(_cursorIndexOfIndex), _cursor.getLong(_cursorIndexOfTrackRefId));
                    // A queue row whose track was not found is paired with null rather than
                    // dropped, so the result holds one entry per queue row. For example, three
                    // rows sharing trackRefId 7 all receive the same TrackEntity.
                    _tmpRight = _collectionTrack.get(_cursor.getLong(_cursorIndexOfTrackRefId));
                    result.add(new PlayingQueueItemWithTrackEntity(_tmpLeft, _tmpRight));
                }
                // Marked successful only after both reads finish. The transaction writes nothing,
                // so this only lets it end normally.
                database.setTransactionSuccessful();
                return result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList getExtraItems() {
        // Extra items are read without the track lookup and without a transaction, since only one
        // query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM playing_queue_item WHERE original = 0 ORDER BY `index` ASC", 0);
        database.assertNotSuspendingTransaction();
        AppDatabase_Impl appDatabase = database;
        Cursor _cursor = DBUtil.query(appDatabase, _statement, false);
        try {
            int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "original");
            int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
            int _cursorIndexOfTrackRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "trackRefId");
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // getInt != 0 turns the stored 1 or 0 back into the original flag.
                arrayList.add(new PlayingQueueItemEntity(_cursor.getInt(_cursorIndexOfOriginal) != 0, _cursor.getLong(_cursorIndexOfItemId), _cursor.getInt(_cursorIndexOfIndex), _cursor.getLong(_cursorIndexOfTrackRefId)));
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Fills in the null values of _map in place, keyed by track refId. An empty map returns at
     * once without a query, which also keeps the IN list from being empty.
     */
    public final void fillTracks(final LongSparseArray<TrackEntity> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // More than 999 keys are not bound in one statement, 999 being SQLite's long-standing
        // default cap on bound parameters. Instead the map goes to MiscUtils.forEachChunk with a
        // callback built from this DAO, and this call returns without querying itself.
        if (_map.size() > 999) {
            MiscUtils.forEachChunk(_map, new StateReducerLambda(2, this));
            return;
        }
        final StringBuilder _stringBuilder = C.y_2.g();
        // Columns are listed explicitly so their positions are fixed. The indices 0 to 16 below
        // depend on this exact order, so adding or moving a column means renumbering them.
        _stringBuilder.append("SELECT `refId`,`type`,`dataId`,`uri`,`title`,`durationMs`,`track`,`year`,`artist`,`artistId`,`album`,`albumId`,`albumArtist`,`genre`,`filePath`,`createdAt`,`updatedAt` FROM `track` WHERE `refId` IN (");
        final int _inputSize = _map.size();
        C.y_2.b(_inputSize, _stringBuilder);
        _stringBuilder.append(")");
        // One bound argument per key. With 3 keys the statement is acquired with 3 arguments, and
        // the keys are bound at positions 1, 2 and 3 in the map's key order.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
        int _argIndex = 1;
        final int _mapIndexCount = _map.size();
        for (int _i = 0; _i < _mapIndexCount; _i++) {
            final long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // Looked up by name only to detect its absence. If refId is missing, the method
            // returns with every value still null.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "refId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfRefId = 0;
            final int _cursorIndexOfType = 1;
            final int _cursorIndexOfDataId = 2;
            final int _cursorIndexOfUri = 3;
            final int _cursorIndexOfTitle = 4;
            final int _cursorIndexOfDurationMs = 5;
            final int _cursorIndexOfTrack = 6;
            final int _cursorIndexOfYear = 7;
            final int _cursorIndexOfArtist = 8;
            final int _cursorIndexOfArtistId = 9;
            final int _cursorIndexOfAlbum = 10;
            final int _cursorIndexOfAlbumId = 11;
            final int _cursorIndexOfAlbumArtist = 12;
            final int _cursorIndexOfGenre = 13;
            final int _cursorIndexOfFilePath = 14;
            final int _cursorIndexOfCreatedAt = 15;
            final int _cursorIndexOfUpdatedAt = 16;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Only rows whose refId is one of the requested keys are stored; any other row is
                // skipped.
                if (_map.indexOfKey(_tmpKey) >= 0) {
                    final long _tmpRefId;
                    final TrackSource _tmpType;
                    final String _tmpDataId;
                    final String _tmpUri;
                    final String _tmpTitle;
                    final long _tmpDurationMs;
                    final int _tmpTrack;
                    final int _tmpYear;
                    final String _tmpArtist;
                    final String _tmpArtistId;
                    final String _tmpAlbum;
                    final String _tmpAlbumId;
                    final String _tmpAlbumArtist;
                    final String _tmpGenre;
                    final String _tmpFilePath;
                    final long _tmpCreatedAt;
                    final long _tmpUpdatedAt;
                    final Integer _tmp;
                    _tmpRefId = _cursor.getLong(_cursorIndexOfRefId);
                    // A NULL type column reaches TrackSourceConverter.fromCode as null rather than
                    // as a number.
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfType);
                    }
                    _tmpType = TrackSourceConverter.fromCode(_tmp);
                    if (_cursor.isNull(_cursorIndexOfDataId)) {
                        _tmpDataId = null;
                    } else {
                        _tmpDataId = _cursor.getString(_cursorIndexOfDataId);
                    }
                    if (_cursor.isNull(_cursorIndexOfUri)) {
                        _tmpUri = null;
                    } else {
                        _tmpUri = _cursor.getString(_cursorIndexOfUri);
                    }
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    // Duration, track number, year and both timestamps are read without a NULL
                    // check, unlike the text columns.
                    _tmpDurationMs = _cursor.getLong(_cursorIndexOfDurationMs);
                    _tmpTrack = _cursor.getInt(_cursorIndexOfTrack);
                    _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                    if (_cursor.isNull(_cursorIndexOfArtist)) {
                        _tmpArtist = null;
                    } else {
                        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
                    }
                    if (_cursor.isNull(_cursorIndexOfArtistId)) {
                        _tmpArtistId = null;
                    } else {
                        _tmpArtistId = _cursor.getString(_cursorIndexOfArtistId);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbum)) {
                        _tmpAlbum = null;
                    } else {
                        _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumId)) {
                        _tmpAlbumId = null;
                    } else {
                        _tmpAlbumId = _cursor.getString(_cursorIndexOfAlbumId);
                    }
                    if (_cursor.isNull(_cursorIndexOfAlbumArtist)) {
                        _tmpAlbumArtist = null;
                    } else {
                        _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
                    }
                    if (_cursor.isNull(_cursorIndexOfGenre)) {
                        _tmpGenre = null;
                    } else {
                        _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
                    }
                    if (_cursor.isNull(_cursorIndexOfFilePath)) {
                        _tmpFilePath = null;
                    } else {
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                    }
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                    final TrackEntity _item_1 = new TrackEntity(_tmpRefId,_tmpType,_tmpDataId,_tmpUri,_tmpTitle,_tmpDurationMs,_tmpTrack,_tmpYear,_tmpArtist,_tmpArtistId,_tmpAlbum,_tmpAlbumId,_tmpAlbumArtist,_tmpGenre,_tmpFilePath,_tmpCreatedAt,_tmpUpdatedAt);
                    // Replaces the null placeholder for this key, so the caller's map object sees
                    // the result.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void replaceOriginalItems(ArrayList items) {
        // Outer transaction: the inner beginTransaction calls below and in insertItems nest inside
        // it, so the clear and the inserts commit or roll back together.
        database.beginTransaction();
        try {
            AppDatabase_Impl appDatabase = database;
            appDatabase.assertNotSuspendingTransaction();
            SharedSQLiteStatement clearStatement = this.clearQuery;
            SupportSQLiteStatement statement = clearStatement.acquire();
            try {
                appDatabase.beginTransaction();
                try {
                    // This DELETE has no WHERE clause, so it removes the extra items as well as
                    // the original ones.
                    statement.executeUpdateDelete();
                    appDatabase.setTransactionSuccessful();
                } finally {
                    appDatabase.endTransaction();
                }
            } finally {
                // Released before the inserts run so the cached clear statement is free for the
                // next caller.
                clearStatement.release(statement);
            }
            // Runs only if the clear succeeded. An exception from the clear skips it, and the
            // outer transaction ends without success.
            insertItems(items);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Inserts each element through one reused statement inside its own transaction, which nests in
     * the outer one when called from replaceOriginalItems. Each element must be a
     * PlayingQueueItemEntity, since the adapter casts it.
     */
    public final void insertItems(ArrayList items) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            PlayingQueueItemInsertAdapter playingQueueItemInsertAdapter = this.insertAdapter;
            SupportSQLiteStatement statement = playingQueueItemInsertAdapter.acquire();
            try {
                for (Object item : items) {
                    // Rebinding all four parameters overwrites the previous item's values, so one
                    // statement serves every row. An empty list inserts nothing and the
                    // transaction still commits.
                    playingQueueItemInsertAdapter.bind(statement, item);
                    statement.executeInsert();
                }
            } finally {
                playingQueueItemInsertAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
