/*
 * Declares the data access operations for the favorite table and, in a nested helper class, the
 * hand-written SQL behind several of them. Each helper takes the concrete FavoriteDaoImpl for its
 * database handle and shared statements. Operations keyed by id sets split the set with
 * CollectionUtils.chunked, build one IN (...) statement per chunk with a placeholder per id, and
 * sum the per-chunk results. The ordering helpers keep favourites ranked by the order column:
 * replaceAll puts new entries at orders 1..n after running the shared statement on the existing
 * rows, appendAll numbers them from one past the current maximum, and updateOrders writes only the
 * orders that changed. Each statement the helpers execute themselves runs in its own transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import collections.CollectionErrors;
import app.collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import app.data.entity.FavoriteEntity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface FavoriteDao {
    int count();

    int deleteByIds(Set<Long> ids);

    int deleteByTrackRefId(long j);

    ArrayList getAll();

    FavoriteEntity getByTrackRefId(long j);

    int insertAll(ArrayList arrayList);

    int replaceAll(ArrayList arrayList);

    /**
     * FavoriteDaoHelpers.updateOrders takes its maps in the same order: the first holds each id's
     * current order and the second its wanted order.
     */
    int updateOrders(LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2);

    ArrayList getByIds(Set set);

    /** The track of each favourite whose id is in ids (FavoriteDaoHelpers.getTrackRefIds). */
    default ArrayList<Long> getTrackRefIds(Set<Long> ids) {
        // The cast means this default works only when the implementing object is a
        // FavoriteDaoImpl; any other implementation gets a ClassCastException.
        return FavoriteDaoHelpers.getTrackRefIds((FavoriteDaoImpl) this, ids);
    }

    /**
     * Static bodies for the DAO's hand-written queries; each receives the FavoriteDaoImpl
     * explicitly and uses its database field and shared statements.
     */
    final class FavoriteDaoHelpers {
        /**
         * Deletes favourites by id one chunk at a time, each chunk in its own statement and
         * transaction, so unless the caller holds an outer transaction a failure in a later chunk
         * leaves earlier chunks deleted; returns the total rows removed, 0 for an empty set.
         */
        public static int deleteByIds(FavoriteDaoImpl dao, Set set) {
            Intrinsics.checkNotNullParameter(set, "ids");
            Iterator it = CollectionUtils.chunked(set).iterator();
            int i = 0;
            while (it.hasNext()) {
                List list = (List) it.next();
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("DELETE FROM favorite WHERE id IN (");
                // One placeholder per id in this chunk, e.g. three ids give IN (?,?,?); binding
                // below starts at index 1 to match.
                StringUtil.appendPlaceholders(newStringBuilder, list.size());
                newStringBuilder.append(")");
                String sb = newStringBuilder.toString();
                SupportSQLiteStatement compileStatement = roomDatabase.compileStatement(sb);
                int i2 = 1;
                for (Object next : list) {
                    // A null element is bound as NULL, which matches no row because id IN (NULL)
                    // is never true.
                    if (next == null) {
                        compileStatement.bindNull(i2);
                    } else {
                        compileStatement.bindLong(i2, ((Number) next).longValue());
                    }
                    i2++;
                }
                roomDatabase.beginTransaction();
                int i3 = 0;
                try {
                    // The count is added only when the statement succeeds; an exception skips
                    // setTransactionSuccessful, so endTransaction rolls this chunk back and the
                    // exception propagates.
                    int executeUpdateDelete = compileStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    i3 = executeUpdateDelete;
                } finally {
                    roomDatabase.endTransaction();
                }
                i += i3;
            }
            return i;
        }

        /**
         * Collects the trackRefId of each favourite whose id is in the set, chunk by chunk, and
         * concatenates the results; ids with no row add nothing, so the list can be shorter than
         * the set, and rows within a chunk come in whatever order SQLite returns them.
         */
        public static ArrayList getTrackRefIds(FavoriteDaoImpl dao, Set set) {
            Intrinsics.checkNotNullParameter(set, "ids");
            ArrayList arrayList = new ArrayList(set.size());
            for (List chunked : CollectionUtils.chunked(set)) {
                StringBuilder newStringBuilder = StringUtil.newStringBuilder();
                newStringBuilder.append("SELECT trackRefId FROM favorite WHERE id in (");
                int size = chunked.size();
                StringUtil.appendPlaceholders(newStringBuilder, size);
                newStringBuilder.append(")");
                String sb = newStringBuilder.toString();
                // The query is sized with the placeholder count so every bound index exists, and
                // it is released in the finally block so the pooled object can be reused.
                RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(sb, size);
                int i = 1;
                for (Object next : chunked) {
                    if (next == null) {
                        acquire.bindNull(i);
                    } else {
                        acquire.bindLong(i, ((Number) next).longValue());
                    }
                    i++;
                }
                RoomDatabase roomDatabase = dao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor query = DBUtil.query(roomDatabase, acquire, false);
                try {
                    ArrayList arrayList2 = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Column 0 is the only selected column; a NULL trackRefId becomes a null
                        // element rather than 0.
                        arrayList2.add(query.isNull(0) ? null : Long.valueOf(query.getLong(0)));
                    }
                    arrayList.addAll(arrayList2);
                } finally {
                    query.close();
                    acquire.release();
                }
            }
            return arrayList;
        }

        /**
         * Inserts the given favourites ahead of the existing ones: the shared statement runs with
         * the list size as its one parameter, then the entries are renumbered 1..n in list order
         * and inserted, so three entries get orders 1, 2 and 3. The statement and the insert
         * commit in separate transactions, so a failed insert leaves the first step committed
         * unless the caller wraps both.
         */
        public static int replaceAll(FavoriteDaoImpl dao, ArrayList arrayList) {
            int size = arrayList.size();
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            // Shift the existing orders to make room for the new entries at the front
            SharedSQLiteStatement sharedSQLiteStatement = dao.updateOrderStatement;
            SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
            acquire.bindLong(1, (long) size);
            try {
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            } finally {
                // The statement is handed back even if the update throws, so the shared statement
                // can be acquired again.
                sharedSQLiteStatement.release(acquire);
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int i = 0;
            for (Object next : arrayList) {
                int i2 = i + 1;
                // The index check fails only after the int index wraps past Integer.MAX_VALUE, in
                // which case the overflow helper is called.
                if (i >= 0) {
                    // withOrder receives index + 1, so the first entry gets order 1.
                    arrayList2.add(FavoriteEntity.withOrder((FavoriteEntity) next, ((long) i) + 1));
                    i = i2;
                } else {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
            }
            return dao.insertAll2(arrayList2).insertedCount();
        }

        /**
         * Adds the given favourites after the existing ones, numbering them in list order from one
         * past the largest stored order. With a current maximum of 7 and three entries they get 8,
         * 9 and 10; when no row is read j stays 0 and numbering starts at 1. The maximum is read
         * outside any transaction begun here.
         */
        public static int appendAll(FavoriteDaoImpl dao, ArrayList arrayList) {
            RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT MAX(`order`) FROM favorite", 0);
            RoomDatabase roomDatabase = dao.database;
            roomDatabase.assertNotSuspendingTransaction();
            Cursor query = DBUtil.query(roomDatabase, acquire, false);
            long j = 0;
            try {
                if (query.moveToFirst()) {
                    j = query.getLong(0);
                }
            } finally {
                query.close();
                acquire.release();
            }
            // Math.max floors the base at 0, so a negative stored maximum such as -2 still gives a
            // first order of 1.
            long coerceAtLeast = Math.max(j, 0L) + 1;
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            int i = 0;
            for (Object next : arrayList) {
                int i2 = i + 1;
                if (i >= 0) {
                    arrayList2.add(FavoriteEntity.withOrder((FavoriteEntity) next, ((long) i) + coerceAtLeast));
                    i = i2;
                } else {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
            }
            return dao.insertAll2(arrayList2).insertedCount();
        }

        /**
         * Walks the wanted orders in the second map's insertion order and compares each with the
         * current order in the first map. For an id whose current order is missing or different,
         * it runs the shared statement with the wanted order as parameter 1 and the id as
         * parameter 2, in its own transaction, and sums the affected-row counts. Current {5→0,
         * 6→1} with wanted {5→1, 6→0} runs two statements; wanted {5→0} runs none and returns 0.
         */
        public static int updateOrders(FavoriteDaoImpl dao, LinkedHashMap linkedHashMap, LinkedHashMap linkedHashMap2) {
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                long longValue = ((Number) entry.getKey()).longValue();
                // A null here means the id is absent from the first map, which counts as changed.
                Integer num = (Integer) linkedHashMap.get(Long.valueOf(longValue));
                int intValue = ((Number) entry.getValue()).intValue();
                // Only rows whose order actually changed are written
                if (num == null || num.intValue() != intValue) {
                    int i2 = 0;
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    SharedSQLiteStatement favoriteDeleteByIdsQuery = dao.deleteByIdsStatement;
                    SupportSQLiteStatement acquire = favoriteDeleteByIdsQuery.acquire();
                    acquire.bindLong(1, (long) intValue);
                    acquire.bindLong(2, longValue);
                    try {
                        roomDatabase.beginTransaction();
                        try {
                            i2 = acquire.executeUpdateDelete();
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    } finally {
                        favoriteDeleteByIdsQuery.release(acquire);
                    }
                    i += i2;
                }
            }
            return i;
        }
    }
}
