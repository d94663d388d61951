package com.dranovel.nomadmusix.data;

import androidx.room.migration.Migration;

import app.data.dao.FavoriteDao;
import app.data.dao.PlayingQueueDao;
import app.data.dao.PlaylistDao;
import app.data.dao.PlaylistItemDao;
import app.data.dao.PlaylistQueries;
import app.data.dao.SearchHistoryDao;
import app.data.dao.TrackDao;
import app.data.dao.TrackHistoryDao;
import app.data.dao.TrackPlayCountDao;
import migration.DatabaseMigration;

/**
 * The app's Room database (version 12): tracks mirrored from the media store, favourites,
 * playlists and their items, the playing queue, search history, track history, play counts and
 * the items removed from the recently-added playlist. AppDatabase_Impl holds the schema and
 * builds the DAOs; its getter names do not all match the DAO they return, so the accessors below
 * name each DAO by its table.
 */
public abstract class AppDatabase extends l2.l_2 {

    /**
     * The steps from version 1 to 12 that the database definition registers (eleven of them). The
     * earlier schemas are not in the code, so each step keeps the tables as they are; Room checks
     * every table against the version-12 schema right after migrating, so a file whose tables
     * differ fails there instead of being altered blindly.
     */
    public static final Migration[] MIGRATIONS = new Migration[11];

    static {
        for (int i = 0; i < MIGRATIONS.length; i++) {
            MIGRATIONS[i] = new DatabaseMigration(i + 1, i + 2);
        }
    }

    public abstract FavoriteDao getFavoriteDao();

    public abstract PlayingQueueDao getPlayingQueueDao();

    public abstract PlaylistDao getPlaylistDao();

    /** The playlist_item DAO. */
    public abstract PlaylistItemDao getSearchHistoryDao();

    /** The ra_playlist_removed_item DAO. */
    public abstract PlaylistQueries getRecentlyAddedPlaylistRemovedItemDao();

    /** The search_history DAO. */
    public abstract SearchHistoryDao getTrackDao();

    /** The track DAO. */
    public abstract TrackDao getTrackHistoryDao();

    /** The track_history DAO. */
    public abstract TrackHistoryDao getTrackPlayCountDao();

    /** The track_play_count DAO. */
    public abstract TrackPlayCountDao getPlaylistItemDao();

    public final FavoriteDao favoriteDao() {
        return getFavoriteDao();
    }

    public final PlayingQueueDao playbackQueueDao() {
        return getPlayingQueueDao();
    }

    public final PlaylistDao playlistDao() {
        return getPlaylistDao();
    }

    public final PlaylistItemDao playlistItemDao() {
        return getSearchHistoryDao();
    }

    public final PlaylistQueries removedItemDao() {
        return getRecentlyAddedPlaylistRemovedItemDao();
    }

    public final SearchHistoryDao searchHistoryDao() {
        return getTrackDao();
    }

    public final TrackDao trackDao() {
        return getTrackHistoryDao();
    }

    public final TrackHistoryDao trackHistoryDao() {
        return getTrackPlayCountDao();
    }

    public final TrackPlayCountDao trackPlayCountDao() {
        return getPlaylistItemDao();
    }
}
