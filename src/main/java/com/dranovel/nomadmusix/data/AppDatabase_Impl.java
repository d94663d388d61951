/*
 * Builds the SQLite schema behind a music library: tracks, favorites, playlists and their items,
 * the playing queue, search history, per-track history and play counts, and removed recently-added
 * entries. It also hands out one DAO object per interface. f() wraps an anonymous m_2.a_2 whose
 * hooks create the nine tables with their indexes and foreign keys, drop them, switch on
 * foreign-key enforcement, and compare every table with an expected description; it then gets the
 * open helper from config.c. e() passes the same nine table names to i_2. Each DAO getter builds
 * its implementation lazily and keeps it in a volatile field, using double-checked locking on this
 * instance.
 */
package com.dranovel.nomadmusix.data;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.data.dao.FavoriteDao;
import app.data.dao.FavoriteDaoImpl;
import app.data.dao.PlayingQueueDao;
import app.data.dao.PlayingQueueDaoImpl;
import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistDaoImpl;
import app.data.dao.PlaylistItemDao;
import app.data.dao.PlaylistItemDaoImpl;
import app.data.dao.PlaylistQueries;
import app.data.dao.RemovedItemDaoImpl;
import app.data.dao.SearchHistoryDao;
import app.data.dao.SearchHistoryDaoImpl;
import app.data.dao.TrackDao;
import app.data.dao.TrackDaoImpl;
import app.data.dao.TrackHistoryDao;
import app.data.dao.TrackHistoryDaoImpl;
import app.data.dao.TrackPlayCountDao;
import app.data.dao.TrackPlayCountDaoImpl;

import dbutil.SqlBatch;

import l2.i_2;
import l2.l_2;
import l2.m_2;

import migration.DatabaseMigration;

/**
 * Concrete AppDatabase whose overrides supply the table list, the open helper, the migration list
 * and the DAO-to-converter map. The raw ArrayList casts in the callback hooks and the raw List in
 * g() are why unchecked warnings are suppressed for the whole class.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO field starts null and is filled by its getter on first use. The fields are volatile
     * so a reference written inside the synchronized block is seen by threads that take the
     * unlocked fast path. Because they are public, code outside the getters can also read or
     * replace them.
     */
    public volatile FavoriteDaoImpl favoriteDao;
    public volatile PlayingQueueDaoImpl playingQueueDao;
    public volatile PlaylistDaoImpl playlistDao;
    public volatile PlaylistItemDaoImpl playlistItemDao;
    /**
     * Holds the SearchHistoryDaoImpl that getTrackDao() builds and returns as a SearchHistoryDao.
     */
    public volatile SearchHistoryDaoImpl trackDao;
    /**
     * Holds the TrackDaoImpl that getTrackHistoryDao() builds and returns as a TrackDao.
     */
    public volatile TrackDaoImpl trackHistoryDao;
    /**
     * Holds the TrackHistoryDaoImpl that getTrackPlayCountDao() builds and returns as a
     * TrackHistoryDao.
     */
    public volatile TrackHistoryDaoImpl trackPlayCountDao;
    /**
     * Holds the TrackPlayCountDaoImpl that getPlaylistItemDao() builds and returns as a
     * TrackPlayCountDao.
     */
    public volatile TrackPlayCountDaoImpl recentlyAddedPlaylistRemovedItemDao;
    /**
     * Holds the RemovedItemDaoImpl that getRecentlyAddedPlaylistRemovedItemDao() builds and
     * returns as a PlaylistQueries.
     */
    public volatile RemovedItemDaoImpl searchHistoryDao;

    public static final int VERSION = 0;

    /**
     * Builds a new i_2 on every call, passing this database, two maps and the names of every table
     * the create hook makes. A table added to the schema but left out of this list would be
     * missing from what i_2 receives.
     */
    @Override
    public final i_2 e() {
        // Both maps stay empty, so i_2 receives no shadow-table or view entries; the schema
        // defines no views or virtual tables.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The nine names here match the nine CREATE TABLE statements in a() and the nine DROP
        // statements in b(), one for one.
        return new i_2(this, shadowTablesMap, viewTables, "favorite",
                "playing_queue_item", "playlist", "playlist_item", "search_history",
                "track", "track_history", "track_play_count", "ra_playlist_removed_item");
    }

    /**
     * Puts together the open helper for the configuration it is given. The anonymous m_2.a_2 below
     * holds all schema knowledge: a() creates, b() drops, d() runs on open, f() validates. That
     * object, together with two string literals, goes into m_2. The first literal is the same
     * value that a() writes into room_master_table.
     */
    @Override
    public final p2.c_2 f(final l2.b_2 config) {
        // The anonymous subclass is created inline so its hooks can reach the enclosing instance's
        // fields, such as g and mDatabase, through AppDatabase_Impl.this.
        final m_2 _openCallback = new m_2(config,
                new m_2.a_2(12) {
                    // Creates every table and index from scratch. Every statement uses IF NOT
                    // EXISTS, so running it against a database that already has some of these
                    // objects skips those objects instead of failing. The statements are passed in
                    // groups, and each CREATE TABLE appears before the indexes built on that
                    // table.
                    @Override
                    public void a(final SupportSQLiteDatabase db) {
                        // favorite references track(refId) even though track is created later in
                        // this hook. SQLite accepts a FOREIGN KEY naming a table that does not
                        // exist yet and checks it only when rows change. The UNIQUE index on
                        // trackRefId means a second favorite row for the same track fails with a
                        // constraint error.
                        SqlBatch.execute(db,
                                "CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackRefId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`trackRefId`) REFERENCES `track`(`refId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_trackRefId` ON `favorite` (`trackRefId`)",
                                "CREATE INDEX IF NOT EXISTS `index_favorite_order` ON `favorite` (`order`)",
                                "CREATE INDEX IF NOT EXISTS `index_favorite_createdAt` ON `favorite` (`createdAt`)");
                        // playing_queue_item has a composite primary key (original, itemId), so
                        // the same itemId may appear once under each value of original. It has no
                        // foreign key, so deleting a track leaves its queue rows untouched. The
                        // playlist table declared in this batch gives `order` DEFAULT -1, so an
                        // insert that omits `order` stores -1.
                        SqlBatch.execute(db,
                                "CREATE TABLE IF NOT EXISTS `playing_queue_item` (`original` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `trackRefId` INTEGER NOT NULL, PRIMARY KEY(`original`, `itemId`))",
                                "CREATE INDEX IF NOT EXISTS `index_playing_queue_item_original` ON `playing_queue_item` (`original`)",
                                "CREATE INDEX IF NOT EXISTS `index_playing_queue_item_index` ON `playing_queue_item` (`index`)",
                                "CREATE TABLE IF NOT EXISTS `playlist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `order` INTEGER NOT NULL DEFAULT -1, `name` TEXT NOT NULL, `cachedTrackCount` INTEGER NOT NULL, `cachedTotalDurationSec` INTEGER, `primaryArtUri` TEXT, `primaryArtFilePath` TEXT, `secondaryArtUri` TEXT, `secondaryArtFilePath` TEXT, `customCoverVersion` INTEGER, `thumbnailKey` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)");
                        // index_playlist_name is UNIQUE, so two playlists can never share a name;
                        // inserting a duplicate name raises a constraint error in SQLite.
                        SqlBatch.execute(db,
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_name` ON `playlist` (`name`)",
                                "CREATE INDEX IF NOT EXISTS `index_playlist_order` ON `playlist` (`order`)",
                                "CREATE INDEX IF NOT EXISTS `index_playlist_createdAt` ON `playlist` (`createdAt`)",
                                "CREATE INDEX IF NOT EXISTS `index_playlist_updatedAt` ON `playlist` (`updatedAt`)");
                        // playlist_item has two cascading foreign keys. With enforcement on,
                        // deleting playlist 5 removes every item whose playlistId is 5, and
                        // deleting a track removes that track from every playlist. The unique
                        // (playlistId, trackRefId) index keeps a track to one entry per playlist.
                        SqlBatch.execute(db,
                                "CREATE TABLE IF NOT EXISTS `playlist_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `order` INTEGER NOT NULL, `trackRefId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlist`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`trackRefId`) REFERENCES `track`(`refId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_playlist_item_playlistId_trackRefId` ON `playlist_item` (`playlistId`, `trackRefId`)",
                                "CREATE INDEX IF NOT EXISTS `index_playlist_item_playlistId` ON `playlist_item` (`playlistId`)",
                                "CREATE INDEX IF NOT EXISTS `index_playlist_item_order` ON `playlist_item` (`order`)");
                        // search_history keeps one row per distinct query text, because its query
                        // index is UNIQUE; repeating a search must update the existing row rather
                        // than insert a second one.
                        SqlBatch.execute(db,
                                "CREATE INDEX IF NOT EXISTS `index_playlist_item_trackRefId` ON `playlist_item` (`trackRefId`)",
                                "CREATE INDEX IF NOT EXISTS `index_playlist_item_createdAt` ON `playlist_item` (`createdAt`)",
                                "CREATE TABLE IF NOT EXISTS `search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL)",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_query` ON `search_history` (`query`)");
                        // refId is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reissues a
                        // refId even after that track row is deleted; the rows pointing at it rely
                        // on that. The dataId index is not unique, so two track rows may share a
                        // dataId.
                        SqlBatch.execute(db,
                                "CREATE INDEX IF NOT EXISTS `index_search_history_updatedAt` ON `search_history` (`updatedAt`)",
                                "CREATE TABLE IF NOT EXISTS `track` (`refId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `dataId` TEXT NOT NULL, `uri` TEXT NOT NULL, `title` TEXT NOT NULL, `durationMs` INTEGER NOT NULL, `track` INTEGER NOT NULL, `year` INTEGER NOT NULL, `artist` TEXT NOT NULL, `artistId` TEXT NOT NULL, `album` TEXT, `albumId` TEXT, `albumArtist` TEXT, `genre` TEXT, `filePath` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL)",
                                "CREATE INDEX IF NOT EXISTS `index_track_type` ON `track` (`type`)",
                                "CREATE INDEX IF NOT EXISTS `index_track_dataId` ON `track` (`dataId`)");
                        // track_history allows one row per track through its unique trackRefId
                        // index. Its row is deleted together with the track through ON DELETE
                        // CASCADE.
                        SqlBatch.execute(db,
                                "CREATE INDEX IF NOT EXISTS `index_track_createdAt` ON `track` (`createdAt`)",
                                "CREATE INDEX IF NOT EXISTS `index_track_updatedAt` ON `track` (`updatedAt`)",
                                "CREATE TABLE IF NOT EXISTS `track_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackRefId` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`trackRefId`) REFERENCES `track`(`refId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_track_history_trackRefId` ON `track_history` (`trackRefId`)");
                        // track_play_count is likewise limited to one row per track and cascades
                        // on track deletion. The separate totalPlayCount and lastPlayedAt indexes
                        // serve ordering on either column.
                        SqlBatch.execute(db,
                                "CREATE INDEX IF NOT EXISTS `index_track_history_lastPlayedAt` ON `track_history` (`lastPlayedAt`)",
                                "CREATE INDEX IF NOT EXISTS `index_track_history_createdAt` ON `track_history` (`createdAt`)",
                                "CREATE TABLE IF NOT EXISTS `track_play_count` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackRefId` INTEGER NOT NULL, `totalPlayCount` INTEGER NOT NULL, `lastPlayedAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, FOREIGN KEY(`trackRefId`) REFERENCES `track`(`refId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_track_play_count_trackRefId` ON `track_play_count` (`trackRefId`)");
                        // ra_playlist_removed_item declares no foreign key, so its rows outlive
                        // the track they name; only its unique index stops the same trackRefId
                        // from being stored twice.
                        SqlBatch.execute(db,
                                "CREATE INDEX IF NOT EXISTS `index_track_play_count_totalPlayCount` ON `track_play_count` (`totalPlayCount`)",
                                "CREATE INDEX IF NOT EXISTS `index_track_play_count_lastPlayedAt` ON `track_play_count` (`lastPlayedAt`)",
                                "CREATE INDEX IF NOT EXISTS `index_track_play_count_createdAt` ON `track_play_count` (`createdAt`)",
                                "CREATE TABLE IF NOT EXISTS `ra_playlist_removed_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trackRefId` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
                        // INSERT OR REPLACE keyed on id 42 keeps room_master_table at a single
                        // row: a second run overwrites the stored identity_hash instead of adding
                        // a row.
                        SqlBatch.execute(db,
                                "CREATE UNIQUE INDEX IF NOT EXISTS `index_ra_playlist_removed_item_trackRefId` ON `ra_playlist_removed_item` (`trackRefId`)",
                                "CREATE INDEX IF NOT EXISTS `index_ra_playlist_removed_item_createdAt` ON `ra_playlist_removed_item` (`createdAt`)",
                                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f1af8525812cf10db68011035f707f77')");
                    }

                    // Drops the nine entity tables. room_master_table is not dropped here, so its
                    // row survives this hook.
                    @Override
                    public void b(final SupportSQLiteDatabase db) {
                        // Child tables such as favorite and playlist_item are dropped before or
                        // alongside their parents. With IF EXISTS, a table that is already gone
                        // does not stop the rest of the batch.
                        SqlBatch.execute(db, "DROP TABLE IF EXISTS `favorite`", "DROP TABLE IF EXISTS `playing_queue_item`",
                                "DROP TABLE IF EXISTS `playlist`", "DROP TABLE IF EXISTS `playlist_item`");
                        SqlBatch.execute(db, "DROP TABLE IF EXISTS `search_history`", "DROP TABLE IF EXISTS `track`",
                                "DROP TABLE IF EXISTS `track_history`", "DROP TABLE IF EXISTS `track_play_count`");
                        db.execSQL("DROP TABLE IF EXISTS `ra_playlist_removed_item`");
                        int version = AppDatabase_Impl.VERSION;
                        // g is read as a list of RoomDatabase.Callback. A null list skips the
                        // loop. Each element is only passed to getClass(), so no callback method
                        // runs, but a null element would throw NullPointerException.
                        ArrayList callbacks = AppDatabase_Impl.this.g;
                        if (callbacks != null) {
                            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                                callback.getClass();
                            }
                        }
                    }

                    // Runs no SQL. It only walks the callback list g the same way b() does,
                    // touching each element with getClass() and nothing more.
                    @Override
                    public void c(final SupportSQLiteDatabase db) {
                        int version = AppDatabase_Impl.VERSION;
                        ArrayList callbacks = AppDatabase_Impl.this.g;
                        if (callbacks != null) {
                            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                                callback.getClass();
                            }
                        }
                    }

                    // Stores db in mDatabase, then calls l(db), and only then passes db to each
                    // callback's a(db) in list order. A callback therefore never runs before the
                    // field is set. A null list means no callback runs.
                    @Override
                    public void d(final SupportSQLiteDatabase db) {
                        int version = AppDatabase_Impl.VERSION;
                        AppDatabase_Impl.this.mDatabase = db;
                        // Turns on SQLite foreign-key enforcement for this connection, before
                        // l(db) and the onOpen callbacks run. Without it, the ON DELETE CASCADE
                        // clauses from a() would not fire, and deleting a track would leave
                        // orphaned favorite, playlist_item, track_history and track_play_count
                        // rows.
                        db.execSQL("PRAGMA foreign_keys = ON");
                        AppDatabase_Impl.this.l(db);
                        ArrayList callbacks = AppDatabase_Impl.this.g;
                        if (callbacks != null) {
                            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) callbacks) {
                                callback.onOpen(db);
                            }
                        }
                    }

                    // Passes the connection straight to n2.b_2.a; this hook does nothing else.
                    @Override
                    public void e(final SupportSQLiteDatabase db) {
                        n2.b_2.a(db);
                    }

                    // Checks the nine tables in a fixed order against hand-built expected
                    // descriptions and returns at the first mismatch. For example, if playlist
                    // lacked DEFAULT -1, favorite and playing_queue_item would pass, and the
                    // method would return false with the playlist message; track and the later
                    // tables would not be compared. Only when all nine match does it return a true
                    // result with a null message.
                    @Override
                    public m_2.b_2 f(final SupportSQLiteDatabase db) {
                        final HashMap<String, n2.c_2.a_2> _columnsFavorite = new HashMap<>(4);
                        // The values passed mirror the DDL in a(). The boolean is true where the
                        // column is NOT NULL. The third number is the column's place in the
                        // primary key: 1 for id here, 0 for columns outside the key.
                        _columnsFavorite.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        _columnsFavorite.put("trackRefId", new n2.c_2.a_2("trackRefId", true, 0, "INTEGER", 1, null));
                        _columnsFavorite.put("order", new n2.c_2.a_2("order", true, 0, "INTEGER", 1, null));
                        _columnsFavorite.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        final HashSet<n2.c_2.b_2> _foreignKeysFavorite = new HashSet<>(1);
                        // The arguments line up with the DDL: parent table track, ON DELETE
                        // CASCADE, ON UPDATE NO ACTION, child column trackRefId and parent column
                        // refId. A change to either action in a() must be repeated here, or
                        // validation fails.
                        _foreignKeysFavorite.add(new n2.c_2.b_2("track", "CASCADE", "NO ACTION", Arrays.asList("trackRefId"), Arrays.asList("refId")));
                        final HashSet<n2.c_2.d_2> _indicesFavorite = new HashSet<>(3);
                        // The boolean follows the UNIQUE keyword of the matching CREATE INDEX:
                        // true only for index_favorite_trackRefId. Every column is listed with ASC
                        // because no index in a() specifies an order.
                        _indicesFavorite.add(new n2.c_2.d_2("index_favorite_trackRefId", true, Arrays.asList("trackRefId"), Arrays.asList("ASC")));
                        _indicesFavorite.add(new n2.c_2.d_2("index_favorite_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                        _indicesFavorite.add(new n2.c_2.d_2("index_favorite_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoFavorite = new n2.c_2("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
                        // The built description and the object returned by n2.c_2.a for the same
                        // table name are compared with equals. A mismatch in any column, key or
                        // index of that table sends back false.
                        final n2.c_2 _existingFavorite = n2.c_2.a(db, "favorite");
                        if (!_infoFavorite.equals(_existingFavorite)) {
                            // The failure message names the table and its entity class, then
                            // prints the built description as Expected and the other object as
                            // Found, so both sides can be compared line by line.
                            return new m_2.b_2(false, "favorite(com.dranovel.nomadmusix.data.entities.FavoriteEntity).\n"
                                    + " Expected:\n" + _infoFavorite + "\n"
                                    + " Found:\n" + _existingFavorite);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsPlayingQueueItem = new HashMap<>(4);
                        // The key positions follow PRIMARY KEY(`original`, `itemId`) in a():
                        // original is 1 and itemId is 2, while index and trackRefId get 0.
                        // Swapping the key order in the DDL would require swapping these numbers.
                        _columnsPlayingQueueItem.put("original", new n2.c_2.a_2("original", true, 1, "INTEGER", 1, null));
                        _columnsPlayingQueueItem.put("itemId", new n2.c_2.a_2("itemId", true, 2, "INTEGER", 1, null));
                        _columnsPlayingQueueItem.put("index", new n2.c_2.a_2("index", true, 0, "INTEGER", 1, null));
                        _columnsPlayingQueueItem.put("trackRefId", new n2.c_2.a_2("trackRefId", true, 0, "INTEGER", 1, null));
                        // The empty foreign-key set matches the queue table's DDL, which declares
                        // no references.
                        final HashSet<n2.c_2.b_2> _foreignKeysPlayingQueueItem = new HashSet<>(0);
                        final HashSet<n2.c_2.d_2> _indicesPlayingQueueItem = new HashSet<>(2);
                        _indicesPlayingQueueItem.add(new n2.c_2.d_2("index_playing_queue_item_original", false, Arrays.asList("original"), Arrays.asList("ASC")));
                        _indicesPlayingQueueItem.add(new n2.c_2.d_2("index_playing_queue_item_index", false, Arrays.asList("index"), Arrays.asList("ASC")));
                        final n2.c_2 _infoPlayingQueueItem = new n2.c_2("playing_queue_item", _columnsPlayingQueueItem, _foreignKeysPlayingQueueItem, _indicesPlayingQueueItem);
                        final n2.c_2 _existingPlayingQueueItem = n2.c_2.a(db, "playing_queue_item");
                        if (!_infoPlayingQueueItem.equals(_existingPlayingQueueItem)) {
                            return new m_2.b_2(false, "playing_queue_item(com.dranovel.nomadmusix.data.entities.PlayingQueueItemEntity).\n"
                                    + " Expected:\n" + _infoPlayingQueueItem + "\n"
                                    + " Found:\n" + _existingPlayingQueueItem);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsPlaylist = new HashMap<>(14);
                        _columnsPlaylist.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        // The "-1" default string must match DEFAULT -1 in the playlist DDL.
                        // Dropping it from either side makes this table fail validation.
                        _columnsPlaylist.put("order", new n2.c_2.a_2("order", true, 0, "INTEGER", 1, "-1"));
                        _columnsPlaylist.put("name", new n2.c_2.a_2("name", true, 0, "TEXT", 1, null));
                        _columnsPlaylist.put("cachedTrackCount", new n2.c_2.a_2("cachedTrackCount", true, 0, "INTEGER", 1, null));
                        // false marks the columns that a() declares without NOT NULL:
                        // cachedTotalDurationSec, the four art columns and customCoverVersion.
                        _columnsPlaylist.put("cachedTotalDurationSec", new n2.c_2.a_2("cachedTotalDurationSec", false, 0, "INTEGER", 1, null));
                        _columnsPlaylist.put("primaryArtUri", new n2.c_2.a_2("primaryArtUri", false, 0, "TEXT", 1, null));
                        _columnsPlaylist.put("primaryArtFilePath", new n2.c_2.a_2("primaryArtFilePath", false, 0, "TEXT", 1, null));
                        _columnsPlaylist.put("secondaryArtUri", new n2.c_2.a_2("secondaryArtUri", false, 0, "TEXT", 1, null));
                        _columnsPlaylist.put("secondaryArtFilePath", new n2.c_2.a_2("secondaryArtFilePath", false, 0, "TEXT", 1, null));
                        _columnsPlaylist.put("customCoverVersion", new n2.c_2.a_2("customCoverVersion", false, 0, "INTEGER", 1, null));
                        _columnsPlaylist.put("thumbnailKey", new n2.c_2.a_2("thumbnailKey", true, 0, "INTEGER", 1, null));
                        _columnsPlaylist.put("sortOrder", new n2.c_2.a_2("sortOrder", true, 0, "INTEGER", 1, null));
                        _columnsPlaylist.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        _columnsPlaylist.put("updatedAt", new n2.c_2.a_2("updatedAt", true, 0, "INTEGER", 1, null));
                        final HashSet<n2.c_2.b_2> _foreignKeysPlaylist = new HashSet<>(0);
                        final HashSet<n2.c_2.d_2> _indicesPlaylist = new HashSet<>(4);
                        _indicesPlaylist.add(new n2.c_2.d_2("index_playlist_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
                        _indicesPlaylist.add(new n2.c_2.d_2("index_playlist_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                        _indicesPlaylist.add(new n2.c_2.d_2("index_playlist_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        _indicesPlaylist.add(new n2.c_2.d_2("index_playlist_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoPlaylist = new n2.c_2("playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
                        final n2.c_2 _existingPlaylist = n2.c_2.a(db, "playlist");
                        if (!_infoPlaylist.equals(_existingPlaylist)) {
                            return new m_2.b_2(false, "playlist(com.dranovel.nomadmusix.data.entities.PlaylistEntity).\n"
                                    + " Expected:\n" + _infoPlaylist + "\n"
                                    + " Found:\n" + _existingPlaylist);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsPlaylistItem = new HashMap<>(5);
                        _columnsPlaylistItem.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        _columnsPlaylistItem.put("playlistId", new n2.c_2.a_2("playlistId", true, 0, "INTEGER", 1, null));
                        _columnsPlaylistItem.put("order", new n2.c_2.a_2("order", true, 0, "INTEGER", 1, null));
                        _columnsPlaylistItem.put("trackRefId", new n2.c_2.a_2("trackRefId", true, 0, "INTEGER", 1, null));
                        _columnsPlaylistItem.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        final HashSet<n2.c_2.b_2> _foreignKeysPlaylistItem = new HashSet<>(2);
                        // playlist_item lists two foreign keys, one to playlist(id) and one to
                        // track(refId), both with CASCADE on delete and NO ACTION on update, as in
                        // its DDL.
                        _foreignKeysPlaylistItem.add(new n2.c_2.b_2("playlist", "CASCADE", "NO ACTION", Arrays.asList("playlistId"), Arrays.asList("id")));
                        _foreignKeysPlaylistItem.add(new n2.c_2.b_2("track", "CASCADE", "NO ACTION", Arrays.asList("trackRefId"), Arrays.asList("refId")));
                        final HashSet<n2.c_2.d_2> _indicesPlaylistItem = new HashSet<>(5);
                        // The composite unique index lists both columns in DDL order with one ASC
                        // entry per column; the two lists must have the same length and order.
                        _indicesPlaylistItem.add(new n2.c_2.d_2("index_playlist_item_playlistId_trackRefId", true, Arrays.asList("playlistId", "trackRefId"), Arrays.asList("ASC", "ASC")));
                        _indicesPlaylistItem.add(new n2.c_2.d_2("index_playlist_item_playlistId", false, Arrays.asList("playlistId"), Arrays.asList("ASC")));
                        _indicesPlaylistItem.add(new n2.c_2.d_2("index_playlist_item_order", false, Arrays.asList("order"), Arrays.asList("ASC")));
                        _indicesPlaylistItem.add(new n2.c_2.d_2("index_playlist_item_trackRefId", false, Arrays.asList("trackRefId"), Arrays.asList("ASC")));
                        _indicesPlaylistItem.add(new n2.c_2.d_2("index_playlist_item_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoPlaylistItem = new n2.c_2("playlist_item", _columnsPlaylistItem, _foreignKeysPlaylistItem, _indicesPlaylistItem);
                        final n2.c_2 _existingPlaylistItem = n2.c_2.a(db, "playlist_item");
                        if (!_infoPlaylistItem.equals(_existingPlaylistItem)) {
                            return new m_2.b_2(false, "playlist_item(com.dranovel.nomadmusix.data.entities.PlaylistItemEntity).\n"
                                    + " Expected:\n" + _infoPlaylistItem + "\n"
                                    + " Found:\n" + _existingPlaylistItem);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsSearchHistory = new HashMap<>(3);
                        _columnsSearchHistory.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        _columnsSearchHistory.put("query", new n2.c_2.a_2("query", true, 0, "TEXT", 1, null));
                        _columnsSearchHistory.put("updatedAt", new n2.c_2.a_2("updatedAt", true, 0, "INTEGER", 1, null));
                        final HashSet<n2.c_2.b_2> _foreignKeysSearchHistory = new HashSet<>(0);
                        final HashSet<n2.c_2.d_2> _indicesSearchHistory = new HashSet<>(2);
                        // The unique flag on index_search_history_query matches the UNIQUE INDEX
                        // in a(), which keeps one row per query text.
                        _indicesSearchHistory.add(new n2.c_2.d_2("index_search_history_query", true, Arrays.asList("query"), Arrays.asList("ASC")));
                        _indicesSearchHistory.add(new n2.c_2.d_2("index_search_history_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoSearchHistory = new n2.c_2("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                        final n2.c_2 _existingSearchHistory = n2.c_2.a(db, "search_history");
                        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                            return new m_2.b_2(false, "search_history(com.dranovel.nomadmusix.data.entities.SearchHistoryEntity).\n"
                                    + " Expected:\n" + _infoSearchHistory + "\n"
                                    + " Found:\n" + _existingSearchHistory);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsTrack = new HashMap<>(17);
                        // refId is the only key column of track, so it gets position 1; every
                        // other column gets 0.
                        _columnsTrack.put("refId", new n2.c_2.a_2("refId", true, 1, "INTEGER", 1, null));
                        _columnsTrack.put("type", new n2.c_2.a_2("type", true, 0, "INTEGER", 1, null));
                        _columnsTrack.put("dataId", new n2.c_2.a_2("dataId", true, 0, "TEXT", 1, null));
                        _columnsTrack.put("uri", new n2.c_2.a_2("uri", true, 0, "TEXT", 1, null));
                        _columnsTrack.put("title", new n2.c_2.a_2("title", true, 0, "TEXT", 1, null));
                        _columnsTrack.put("durationMs", new n2.c_2.a_2("durationMs", true, 0, "INTEGER", 1, null));
                        _columnsTrack.put("track", new n2.c_2.a_2("track", true, 0, "INTEGER", 1, null));
                        _columnsTrack.put("year", new n2.c_2.a_2("year", true, 0, "INTEGER", 1, null));
                        _columnsTrack.put("artist", new n2.c_2.a_2("artist", true, 0, "TEXT", 1, null));
                        _columnsTrack.put("artistId", new n2.c_2.a_2("artistId", true, 0, "TEXT", 1, null));
                        // album, albumId, albumArtist, genre and filePath are the nullable track
                        // columns, matching their DDL without NOT NULL.
                        _columnsTrack.put("album", new n2.c_2.a_2("album", false, 0, "TEXT", 1, null));
                        _columnsTrack.put("albumId", new n2.c_2.a_2("albumId", false, 0, "TEXT", 1, null));
                        _columnsTrack.put("albumArtist", new n2.c_2.a_2("albumArtist", false, 0, "TEXT", 1, null));
                        _columnsTrack.put("genre", new n2.c_2.a_2("genre", false, 0, "TEXT", 1, null));
                        _columnsTrack.put("filePath", new n2.c_2.a_2("filePath", false, 0, "TEXT", 1, null));
                        _columnsTrack.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        _columnsTrack.put("updatedAt", new n2.c_2.a_2("updatedAt", true, 0, "INTEGER", 1, null));
                        // track declares no foreign keys of its own; the tables that point at it
                        // carry the references.
                        final HashSet<n2.c_2.b_2> _foreignKeysTrack = new HashSet<>(0);
                        final HashSet<n2.c_2.d_2> _indicesTrack = new HashSet<>(4);
                        _indicesTrack.add(new n2.c_2.d_2("index_track_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
                        // Every track index is non-unique, matching a(), so duplicate dataId or
                        // type values pass validation.
                        _indicesTrack.add(new n2.c_2.d_2("index_track_dataId", false, Arrays.asList("dataId"), Arrays.asList("ASC")));
                        _indicesTrack.add(new n2.c_2.d_2("index_track_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        _indicesTrack.add(new n2.c_2.d_2("index_track_updatedAt", false, Arrays.asList("updatedAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoTrack = new n2.c_2("track", _columnsTrack, _foreignKeysTrack, _indicesTrack);
                        final n2.c_2 _existingTrack = n2.c_2.a(db, "track");
                        if (!_infoTrack.equals(_existingTrack)) {
                            return new m_2.b_2(false, "track(com.dranovel.nomadmusix.data.entities.TrackEntity).\n"
                                    + " Expected:\n" + _infoTrack + "\n"
                                    + " Found:\n" + _existingTrack);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsTrackHistory = new HashMap<>(4);
                        _columnsTrackHistory.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        _columnsTrackHistory.put("trackRefId", new n2.c_2.a_2("trackRefId", true, 0, "INTEGER", 1, null));
                        _columnsTrackHistory.put("lastPlayedAt", new n2.c_2.a_2("lastPlayedAt", true, 0, "INTEGER", 1, null));
                        _columnsTrackHistory.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        final HashSet<n2.c_2.b_2> _foreignKeysTrackHistory = new HashSet<>(1);
                        // The track_history reference uses the same cascade settings as
                        // favorite's.
                        _foreignKeysTrackHistory.add(new n2.c_2.b_2("track", "CASCADE", "NO ACTION", Arrays.asList("trackRefId"), Arrays.asList("refId")));
                        final HashSet<n2.c_2.d_2> _indicesTrackHistory = new HashSet<>(3);
                        _indicesTrackHistory.add(new n2.c_2.d_2("index_track_history_trackRefId", true, Arrays.asList("trackRefId"), Arrays.asList("ASC")));
                        _indicesTrackHistory.add(new n2.c_2.d_2("index_track_history_lastPlayedAt", false, Arrays.asList("lastPlayedAt"), Arrays.asList("ASC")));
                        _indicesTrackHistory.add(new n2.c_2.d_2("index_track_history_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoTrackHistory = new n2.c_2("track_history", _columnsTrackHistory, _foreignKeysTrackHistory, _indicesTrackHistory);
                        final n2.c_2 _existingTrackHistory = n2.c_2.a(db, "track_history");
                        if (!_infoTrackHistory.equals(_existingTrackHistory)) {
                            return new m_2.b_2(false, "track_history(com.dranovel.nomadmusix.data.entities.TrackHistoryEntity).\n"
                                    + " Expected:\n" + _infoTrackHistory + "\n"
                                    + " Found:\n" + _existingTrackHistory);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsTrackPlayCount = new HashMap<>(5);
                        _columnsTrackPlayCount.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        _columnsTrackPlayCount.put("trackRefId", new n2.c_2.a_2("trackRefId", true, 0, "INTEGER", 1, null));
                        _columnsTrackPlayCount.put("totalPlayCount", new n2.c_2.a_2("totalPlayCount", true, 0, "INTEGER", 1, null));
                        _columnsTrackPlayCount.put("lastPlayedAt", new n2.c_2.a_2("lastPlayedAt", true, 0, "INTEGER", 1, null));
                        _columnsTrackPlayCount.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        final HashSet<n2.c_2.b_2> _foreignKeysTrackPlayCount = new HashSet<>(1);
                        // track_play_count's single foreign key mirrors its DDL: CASCADE on
                        // delete, NO ACTION on update, trackRefId to refId.
                        _foreignKeysTrackPlayCount.add(new n2.c_2.b_2("track", "CASCADE", "NO ACTION", Arrays.asList("trackRefId"), Arrays.asList("refId")));
                        final HashSet<n2.c_2.d_2> _indicesTrackPlayCount = new HashSet<>(4);
                        _indicesTrackPlayCount.add(new n2.c_2.d_2("index_track_play_count_trackRefId", true, Arrays.asList("trackRefId"), Arrays.asList("ASC")));
                        _indicesTrackPlayCount.add(new n2.c_2.d_2("index_track_play_count_totalPlayCount", false, Arrays.asList("totalPlayCount"), Arrays.asList("ASC")));
                        _indicesTrackPlayCount.add(new n2.c_2.d_2("index_track_play_count_lastPlayedAt", false, Arrays.asList("lastPlayedAt"), Arrays.asList("ASC")));
                        _indicesTrackPlayCount.add(new n2.c_2.d_2("index_track_play_count_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoTrackPlayCount = new n2.c_2("track_play_count", _columnsTrackPlayCount, _foreignKeysTrackPlayCount, _indicesTrackPlayCount);
                        final n2.c_2 _existingTrackPlayCount = n2.c_2.a(db, "track_play_count");
                        if (!_infoTrackPlayCount.equals(_existingTrackPlayCount)) {
                            return new m_2.b_2(false, "track_play_count(com.dranovel.nomadmusix.data.entities.TrackPlayCountEntity).\n"
                                    + " Expected:\n" + _infoTrackPlayCount + "\n"
                                    + " Found:\n" + _existingTrackPlayCount);
                        }
                        final HashMap<String, n2.c_2.a_2> _columnsRaPlaylistRemovedItem = new HashMap<>(3);
                        _columnsRaPlaylistRemovedItem.put("id", new n2.c_2.a_2("id", true, 1, "INTEGER", 1, null));
                        _columnsRaPlaylistRemovedItem.put("trackRefId", new n2.c_2.a_2("trackRefId", true, 0, "INTEGER", 1, null));
                        _columnsRaPlaylistRemovedItem.put("createdAt", new n2.c_2.a_2("createdAt", true, 0, "INTEGER", 1, null));
                        // The empty foreign-key set matches ra_playlist_removed_item's DDL, which
                        // has no reference to track.
                        final HashSet<n2.c_2.b_2> _foreignKeysRaPlaylistRemovedItem = new HashSet<>(0);
                        final HashSet<n2.c_2.d_2> _indicesRaPlaylistRemovedItem = new HashSet<>(2);
                        _indicesRaPlaylistRemovedItem.add(new n2.c_2.d_2("index_ra_playlist_removed_item_trackRefId", true, Arrays.asList("trackRefId"), Arrays.asList("ASC")));
                        _indicesRaPlaylistRemovedItem.add(new n2.c_2.d_2("index_ra_playlist_removed_item_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
                        final n2.c_2 _infoRaPlaylistRemovedItem = new n2.c_2("ra_playlist_removed_item", _columnsRaPlaylistRemovedItem, _foreignKeysRaPlaylistRemovedItem, _indicesRaPlaylistRemovedItem);
                        final n2.c_2 _existingRaPlaylistRemovedItem = n2.c_2.a(db, "ra_playlist_removed_item");
                        // ra_playlist_removed_item is the last table checked, so a mismatch here
                        // is only reported once the other eight tables match.
                        if (!_infoRaPlaylistRemovedItem.equals(_existingRaPlaylistRemovedItem)) {
                            return new m_2.b_2(false, "ra_playlist_removed_item(com.dranovel.nomadmusix.data.entities.RecentlyAddedPlaylistRemovedItemEntity).\n"
                                    + " Expected:\n" + _infoRaPlaylistRemovedItem + "\n"
                                    + " Found:\n" + _existingRaPlaylistRemovedItem);
                        }
                        // Reached only when all nine comparisons above found equal descriptions.
                        return new m_2.b_2(true, null);
                    }
                },
                "f1af8525812cf10db68011035f707f77",
                "055cc739593e2d44b1442682db45594a");
        // Takes the Context from config.a for the helper configuration.
        final Context context = config.a;
        // Bundles the context, config.b, the open callback built above and two false flags into
        // the configuration that the helper factory receives.
        final p2.c_2.b_2 _sqliteConfig = new p2.c_2.b_2(context, config.b, _openCallback, false, false);
        // The helper is produced by config.c.a from that configuration rather than constructed
        // here, and this method returns it unchanged.
        final p2.c_2 _helper = config.c.a(_sqliteConfig);
        return _helper;
    }

    /**
     * Returns a new list on each call with one entry, a DatabaseMigration built from 9 and 10. The
     * autoMigrationSpecs argument is not read, so what the caller passes has no effect on the
     * result.
     */
    @Override
    public final List g(final LinkedHashMap autoMigrationSpecs) {
        final List _autoMigrations = new ArrayList();
        _autoMigrations.add(new DatabaseMigration(9, 10));
        return _autoMigrations;
    }

    /**
     * Returns a new, empty set on each call.
     */
    @Override
    public final Set<java.lang.Class<java.lang.Object>> i() {
        final Set<java.lang.Class<java.lang.Object>> _autoMigrationSpecsSet = new HashSet<java.lang.Class<java.lang.Object>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each of nine DAO interface classes to an empty list, building a new map on every call.
     * An interface missing from this map gets no entry at all, instead of an entry with an empty
     * list.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> j() {
        final HashMap<java.lang.Class<?>, java.util.List<java.lang.Class<?>>> _typeConvertersMap = new HashMap<java.lang.Class<?>, java.util.List<java.lang.Class<?>>>();
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(PlayingQueueDao.class, Collections.emptyList());
        _typeConvertersMap.put(PlaylistDao.class, Collections.emptyList());
        _typeConvertersMap.put(PlaylistItemDao.class, Collections.emptyList());
        _typeConvertersMap.put(SearchHistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackHistoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(TrackPlayCountDao.class, Collections.emptyList());
        // The removed-item DAO is listed under PlaylistQueries, the type that
        // getRecentlyAddedPlaylistRemovedItemDao() returns.
        _typeConvertersMap.put(PlaylistQueries.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation, the same pattern every getter below follows. The first read
     * skips the lock once the field is set. The second check inside synchronized(this) makes sure
     * that when two threads race, only one FavoriteDaoImpl is stored and both return it.
     */
    @Override
    public FavoriteDao getFavoriteDao() {
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            // All the getters lock on this same instance, so one thread creating a DAO holds up
            // another thread that is creating a different one.
            synchronized(this) {
                // Re-checks under the lock because another thread may have filled the field
                // between the unlocked read and acquiring the monitor.
                if(favoriteDao == null) {
                    favoriteDao = new FavoriteDaoImpl(this);
                }
                return favoriteDao;
            }
        }
    }

    /**
     * Returns the PlayingQueueDaoImpl cached in playingQueueDao, building it with this database
     * the first time.
     */
    @Override
    public PlayingQueueDao getPlayingQueueDao() {
        if (playingQueueDao != null) {
            return playingQueueDao;
        } else {
            synchronized(this) {
                if(playingQueueDao == null) {
                    playingQueueDao = new PlayingQueueDaoImpl(this);
                }
                return playingQueueDao;
            }
        }
    }

    /**
     * Returns the PlaylistDaoImpl cached in playlistDao, building it the first time.
     */
    @Override
    public PlaylistDao getPlaylistDao() {
        if (playlistDao != null) {
            return playlistDao;
        } else {
            synchronized(this) {
                if(playlistDao == null) {
                    playlistDao = new PlaylistDaoImpl(this);
                }
                return playlistDao;
            }
        }
    }

    /**
     * Declared to return a PlaylistItemDao: it builds and caches a PlaylistItemDaoImpl in
     * playlistItemDao.
     */
    @Override
    public PlaylistItemDao getSearchHistoryDao() {
        if (playlistItemDao != null) {
            return playlistItemDao;
        } else {
            synchronized(this) {
                if(playlistItemDao == null) {
                    playlistItemDao = new PlaylistItemDaoImpl(this);
                }
                return playlistItemDao;
            }
        }
    }

    /**
     * Returns a PlaylistQueries: it builds a RemovedItemDaoImpl and caches it in the field named
     * searchHistoryDao.
     */
    @Override
    public PlaylistQueries getRecentlyAddedPlaylistRemovedItemDao() {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized(this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new RemovedItemDaoImpl(this);
                }
                return searchHistoryDao;
            }
        }
    }

    /**
     * Returns a SearchHistoryDao: it builds a SearchHistoryDaoImpl and caches it in the field
     * named trackDao.
     */
    @Override
    public SearchHistoryDao getTrackDao() {
        if (trackDao != null) {
            return trackDao;
        } else {
            synchronized(this) {
                if(trackDao == null) {
                    trackDao = new SearchHistoryDaoImpl(this);
                }
                return trackDao;
            }
        }
    }

    /**
     * Returns a TrackDao: it builds a TrackDaoImpl and caches it in the field named
     * trackHistoryDao.
     */
    @Override
    public TrackDao getTrackHistoryDao() {
        if (trackHistoryDao != null) {
            return trackHistoryDao;
        } else {
            synchronized(this) {
                if(trackHistoryDao == null) {
                    trackHistoryDao = new TrackDaoImpl(this);
                }
                return trackHistoryDao;
            }
        }
    }

    /**
     * Returns a TrackHistoryDao: it builds a TrackHistoryDaoImpl and caches it in the field named
     * trackPlayCountDao.
     */
    @Override
    public TrackHistoryDao getTrackPlayCountDao() {
        if (trackPlayCountDao != null) {
            return trackPlayCountDao;
        } else {
            synchronized(this) {
                if(trackPlayCountDao == null) {
                    trackPlayCountDao = new TrackHistoryDaoImpl(this);
                }
                return trackPlayCountDao;
            }
        }
    }

    /**
     * Returns a TrackPlayCountDao: it builds a TrackPlayCountDaoImpl and caches it in the field
     * named recentlyAddedPlaylistRemovedItemDao.
     */
    @Override
    public TrackPlayCountDao getPlaylistItemDao() {
        if (recentlyAddedPlaylistRemovedItemDao != null) {
            return recentlyAddedPlaylistRemovedItemDao;
        } else {
            synchronized(this) {
                if(recentlyAddedPlaylistRemovedItemDao == null) {
                    recentlyAddedPlaylistRemovedItemDao = new TrackPlayCountDaoImpl(this);
                }
                // The return sits inside the synchronized block so the value read is the one this
                // thread or the winning thread just stored.
                return recentlyAddedPlaylistRemovedItemDao;
            }
        }
    }
}
