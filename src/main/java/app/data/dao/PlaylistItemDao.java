/*
 * Declares the playlist_item operations and holds, in PlaylistItemDaoDefaults, the multi-step
 * bodies that PlaylistItemDaoImpl runs inside its own c()/o()/k() bracket. Appending reads the
 * current MAX(`order`) and numbers the new items after it. Prepending first shifts every existing
 * item's order up by the number of new items, then inserts the new ones at 0, 1, 2 and so on.
 * Reordering writes only the ids whose order changed, and deleting issues one IN (...) delete for
 * each list it gets from the id set. The helpers use the DAO's public database, statement fields
 * and insertItems directly.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.entity.PlaylistItemEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface PlaylistItemDao {
    long getTotalDurationSec(long playlistId);

    ArrayList getAllItems(long playlistId);

    int countItems(long playlistId);

    ArrayList getFirstTwoItems(long playlistId);

    int deleteItems(Set<Long> ids);

    // 변경된 아이템의 order만 갱신
    public int updateOrders(LinkedHashMap currentOrderMap, LinkedHashMap newOrderMap);

    public int appendTracks(long playlistId, List<Long> trackRefIds);

    // 선두 삽입
    public int prependTracks(long playlistId, List<Long> trackRefIds);

    public final class PlaylistItemDaoDefaults {
        /**
         * Example: existing orders 0 and 1 with two new tracks give shiftCount 2, so the old items
         * become 2 and 3 and the new ones take 0 and 1, in the order given. The shift runs before
         * insertItems, so the new items are not shifted themselves.
         */
        public static int prependTracks(PlaylistItemDaoImpl _this, long playlistId, List trackRefIds) {
            final ArrayList<PlaylistItemEntity> entities = new ArrayList<>(ab.q_2.j(trackRefIds));
            int index = 0;
            for (final Object trackRefId : trackRefIds) {
                entities.add(new PlaylistItemEntity(playlistId, ((Number) trackRefId).longValue(), index));
                index++;
            }

            // 기존 아이템들의 order를 모두 shiftCount 만큼 밀기
            final int shiftCount = entities.size();
            final l2.l_2 database = _this.database;
            database.b();
            final p2.f_2 _stmt = _this.shiftOrderStatement.a();
            _stmt.i(1, shiftCount);
            _stmt.i(2, playlistId);
            try {
                database.c();
                try {
                    _stmt.C();
                    database.o();
                } finally {
                    database.k();
                }
            } finally {
                _this.shiftOrderStatement.c(_stmt);
            }

            final bb.b_2 ids = _this.insertItems(entities);
            return ids.b();
        }

        /**
         * Example: MAX(order) of 4 gives startIndex 4, and three tracks get orders 5, 6 and 7. An
         * empty playlist gives startIndex -1, so numbering starts at 0.
         */
        public static int appendTracks(PlaylistItemDaoImpl _this, long playlistId, List trackRefIds) {
            // 현재 playlist 내 아이템의 최대 order 구하기
            final l2.n_2 _statement = l2.n_2.d(1, "SELECT MAX(`order`) FROM playlist_item WHERE playlistId = ?");
            _statement.i(1, playlistId);
            final l2.l_2 database = _this.database;
            database.b();
            final Cursor _cursor = n2.b_2.b(database, _statement, false);
            final Integer maxOrder;
            try {
                // MAX over no rows still returns one row holding NULL, so the isNull test, not
                // moveToFirst, is what detects an empty playlist.
                if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                    maxOrder = _cursor.getInt(0);
                } else {
                    maxOrder = null;
                }
            } finally {
                _cursor.close();
                _statement.f();
            }
            final int startIndex = maxOrder != null ? maxOrder : -1;

            // 새 아이템들에 대해 order 부여
            final ArrayList<PlaylistItemEntity> entities = new ArrayList<>(ab.q_2.j(trackRefIds));
            int index = 0;
            for (final Object trackRefId : trackRefIds) {
                entities.add(new PlaylistItemEntity(playlistId, ((Number) trackRefId).longValue(), startIndex + index + 1));
                index++;
            }

            final bb.b_2 ids = _this.insertItems(entities);
            return ids.b();
        }

        /**
         * Walks newOrderMap in insertion order. An id whose order is the same in both maps is
         * skipped, and an id missing from currentOrderMap is always written. rowsUpdated adds up
         * what each C() call reports.
         */
        public static int updateOrders(PlaylistItemDaoImpl _this, LinkedHashMap currentOrderMap, LinkedHashMap newOrderMap) {
            int rowsUpdated = 0;
            for (final Map.Entry entry : (Set<Map.Entry>) newOrderMap.entrySet()) {
                final long id = ((Number) entry.getKey()).longValue();
                // id is boxed to a Long for the lookup, so currentOrderMap needs Long keys. With
                // Integer keys the lookup always misses, and every entry would be written.
                final Integer currentOrder = (Integer) currentOrderMap.get(id);
                final int newOrder = ((Number) entry.getValue()).intValue();
                // The null test comes first because comparing with == unboxes currentOrder.
                if (currentOrder != null && currentOrder == newOrder) {
                    continue;
                }
                final l2.l_2 database = _this.database;
                database.b();
                final p2.f_2 _stmt = _this.setOrderStatement.a();
                _stmt.i(1, newOrder);
                _stmt.i(2, id);
                try {
                    database.c();
                    try {
                        rowsUpdated += _stmt.C();
                        database.o();
                    } finally {
                        database.k();
                    }
                } finally {
                    _this.setOrderStatement.c(_stmt);
                }
            }
            return rowsUpdated;
        }

        /**
         * Each list taken from ab.u_2.o gets its own DELETE with as many placeholders as it has
         * elements, bound from index 1. totalDeleted adds up what each C() call reports.
         */
        public static int deleteItems(PlaylistItemDaoImpl _this, Set ids) {
            int totalDeleted = 0;
            for (final Object item : ab.u_2.o(ids)) {
                final List chunk = (List) item;
                final l2.l_2 database = _this.database;
                database.b();
                final StringBuilder _stringBuilder = C.y_2.g();
                _stringBuilder.append("DELETE FROM playlist_item WHERE id IN (");
                C.y_2.b(chunk.size(), _stringBuilder);
                final p2.f_2 _stmt = database.d(_stringBuilder.append(")").toString());
                int _argIndex = 1;
                for (final Object id : chunk) {
                    // A null element is bound through N instead of being cast and passed to i.
                    if (id == null) {
                        _stmt.N(_argIndex);
                    } else {
                        _stmt.i(_argIndex, (Long) id);
                    }
                    _argIndex++;
                }
                database.c();
                try {
                    totalDeleted += _stmt.C();
                    database.o();
                } finally {
                    database.k();
                }
            }
            return totalDeleted;
        }
    }
}
