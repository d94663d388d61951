/*
 * Implements PlaylistItemDao over the playlist_item table, joining track for durations. Multi-step
 * operations delegate to PlaylistItemDao.PlaylistItemDaoDefaults, wrapped in database.c(), then
 * o() on success and k() in finally. Those helpers reach back into this object's public database,
 * statement fields and insertItems. Reads bind the playlist id and map cursor rows to
 * PlaylistItemEntity, converting createdAt with DateTimeConverter.toClock. They close the cursor
 * and release the query on every path.
 */
package app.data.dao;

import android.database.Cursor;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import datetime.DateTimeConverter;
import app.data.entity.PlaylistItemEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class PlaylistItemDaoImpl implements PlaylistItemDao {

    /**
     * PlaylistItemDaoDefaults reads this field directly as _this.database, along with
     * shiftOrderStatement and setOrderStatement.
     */
    public final AppDatabase_Impl database;
    /**
     * PlaylistItemInsertionAdapter reads this field through its dao reference while binding
     * createdAt.
     */
    public final DateTimeConverter converters = new DateTimeConverter();
    public final PlaylistItemInsertionAdapter insertionAdapter;
    public final ShiftItemOrderStatement shiftOrderStatement;
    public final SetItemOrderStatement setOrderStatement;


    public PlaylistItemDaoImpl(AppDatabase_Impl __db) {
        this.database = __db;
        // The adapter receives this before the constructor finishes, but converters is already set
        // by its initializer.
        this.insertionAdapter = new PlaylistItemInsertionAdapter(this, __db);
        this.shiftOrderStatement = new ShiftItemOrderStatement(__db);
        this.setOrderStatement = new SetItemOrderStatement(__db);
    }


    /**
     * Passes the whole list to insertionAdapter.g inside one c()/k() bracket and returns its
     * result. prependTracks and appendTracks return that result's b() value.
     */
    public bb.b_2 insertItems(final ArrayList items) {
        database.b();
        database.c();
        try {
            final bb.b_2 _result = insertionAdapter.g(items);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    /**
     * The bracket wraps the whole loop, so every per-id write in
     * PlaylistItemDaoDefaults.updateOrders falls inside this one c()/k() pair.
     */
    @Override
    public int updateOrders(final LinkedHashMap idOrderMap, final LinkedHashMap newOrderMap) {
        database.c();
        try {
            final int _result = PlaylistItemDao.PlaylistItemDaoDefaults.updateOrders(this, idOrderMap, newOrderMap);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    @Override
    public int deleteItems(final Set<Long> ids) {
        database.c();
        try {
            final int _result = PlaylistItemDao.PlaylistItemDaoDefaults.deleteItems(this, ids);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    /**
     * The MAX(order) read and the insert both run inside this bracket, so they happen as one call
     * from the caller's view.
     */
    @Override
    public int appendTracks(final long playlistId, final List<Long> trackRefIds) {
        database.c();
        try {
            final int _result = PlaylistItemDao.PlaylistItemDaoDefaults.appendTracks(this, playlistId, trackRefIds);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    /**
     * The order shift and the insert both happen inside this bracket. If the insert throws, k()
     * still runs and o() is never reached.
     */
    @Override
    public int prependTracks(final long playlistId, final List<Long> trackRefIds) {
        database.c();
        try {
            final int _result = PlaylistItemDao.PlaylistItemDaoDefaults.prependTracks(this, playlistId, trackRefIds);
            database.o();
            return _result;
        } finally {
            database.k();
        }
    }


    /**
     * Sums durationMs only over items that have a matching track row, because the INNER JOIN drops
     * items with no track. COALESCE turns the NULL sum of an empty set into 0. If durationMs holds
     * integers, the division by 1000 truncates, so a 2500 ms total gives 2.
     */
    @Override
    public long getTotalDurationSec(final long playlistId) {
        final l2.n_2 _statement = l2.n_2.d(1, "\n" +
                "        SELECT COALESCE(SUM(t.durationMs), 0) / 1000\n" +
                "        FROM playlist_item pi\n" +
                "        INNER JOIN track t ON pi.trackRefId = t.refId\n" +
                "        WHERE pi.playlistId = ?\n" +
                "    ");
        int _argIndex = 1;
        _statement.i(_argIndex, playlistId);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final long _result;
            // An aggregate with no GROUP BY returns one row, so the 0L branch is only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * Items come back in ascending order. Items with equal order values have no set sequence among
     * themselves, and an unknown playlist gives an empty list.
     */
    @Override
    public ArrayList getAllItems(final long playlistId) {
        final l2.n_2 _statement = l2.n_2.d(1, "SELECT * FROM playlist_item WHERE playlistId = ? ORDER BY `order` ASC");
        int _argIndex = 1;
        _statement.i(_argIndex, playlistId);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = n2.a_2.b(_cursor, "id");
            final int _cursorIndexOfPlaylistId = n2.a_2.b(_cursor, "playlistId");
            final int _cursorIndexOfOrder = n2.a_2.b(_cursor, "order");
            final int _cursorIndexOfTrackRefId = n2.a_2.b(_cursor, "trackRefId");
            final int _cursorIndexOfCreatedAt = n2.a_2.b(_cursor, "createdAt");
            final ArrayList<PlaylistItemEntity> _result = new ArrayList<PlaylistItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlaylistItemEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final long _tmpTrackRefId;
                _tmpTrackRefId = _cursor.getLong(_cursorIndexOfTrackRefId);
                final app.time.Clock _tmpCreatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp);
                _item = new PlaylistItemEntity(_tmpId, _tmpPlaylistId, _tmpOrder, _tmpTrackRefId, _tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * Returns 0 both for an unknown playlist id and for a playlist with no items.
     */
    @Override
    public int countItems(final long playlistId) {
        final l2.n_2 _statement = l2.n_2.d(1, "SELECT COUNT(*) FROM playlist_item WHERE playlistId = ?");
        int _argIndex = 1;
        _statement.i(_argIndex, playlistId);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }


    /**
     * The limit of 2 is bound as the second parameter rather than written into the SQL. The result
     * holds at most two items, lowest order first.
     */
    @Override
    public ArrayList getFirstTwoItems(final long playlistId) {
        final l2.n_2 _statement = l2.n_2.d(2, "SELECT * FROM playlist_item WHERE playlistId = ? ORDER BY `order` ASC LIMIT ?");
        int _argIndex = 1;
        _statement.i(_argIndex, playlistId);
        _argIndex = 2;
        _statement.i(_argIndex, 2);
        database.b();
        final Cursor _cursor = n2.b_2.b(database, _statement, false);
        try {
            final int _cursorIndexOfId = n2.a_2.b(_cursor, "id");
            final int _cursorIndexOfPlaylistId = n2.a_2.b(_cursor, "playlistId");
            final int _cursorIndexOfOrder = n2.a_2.b(_cursor, "order");
            final int _cursorIndexOfTrackRefId = n2.a_2.b(_cursor, "trackRefId");
            final int _cursorIndexOfCreatedAt = n2.a_2.b(_cursor, "createdAt");
            final ArrayList<PlaylistItemEntity> _result = new ArrayList<PlaylistItemEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final PlaylistItemEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPlaylistId;
                _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final long _tmpTrackRefId;
                _tmpTrackRefId = _cursor.getLong(_cursorIndexOfTrackRefId);
                final app.time.Clock _tmpCreatedAt;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                _tmpCreatedAt = DateTimeConverter.toClock(_tmp);
                _item = new PlaylistItemEntity(_tmpId, _tmpPlaylistId, _tmpOrder, _tmpTrackRefId, _tmpCreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.f();
        }
    }

}
