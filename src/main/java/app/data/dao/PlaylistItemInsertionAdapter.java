/*
 * Supplies the INSERT text and the per-row binding for the PlaylistItemEntity lists passed through
 * PlaylistItemDaoImpl.insertItems. Each entity fills the five placeholders in column order, with
 * createdAt converted by DateTimeConverter.toLong.
 */
package app.data.dao;

import com.dranovel.nomadmusix.data.AppDatabase_Impl;

import datetime.DateTimeConverter;
import app.data.entity.PlaylistItemEntity;

public final class PlaylistItemInsertionAdapter extends l2.e_2 {
    public final PlaylistItemDaoImpl dao;

    public PlaylistItemInsertionAdapter(PlaylistItemDaoImpl playlistItemDao, AppDatabase_Impl __db) {
        super(__db);
        this.dao = playlistItemDao;
    }

    @Override
    public final String b() {
        // nullif(?, 0) stores NULL instead of an id of 0. With OR IGNORE, a row that breaks a
        // constraint is skipped rather than aborting the statement.
        return "INSERT OR IGNORE INTO `playlist_item` (`id`,`playlistId`,`order`,`trackRefId`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void d(p2.f_2 statement, Object item) {
        PlaylistItemEntity entity = (PlaylistItemEntity) item;
        statement.i(1, entity.getId());
        statement.i(2, entity.getPlaylistId());
        statement.i(3, entity.getOrder());
        statement.i(4, entity.getTrackRefId());
        DateTimeConverter converter = dao.converters;
        Long l = DateTimeConverter.toLong(entity.getCreatedAt());
        // A null createdAt is bound through N, and any other value through i.
        if (l == null) {
            statement.N(5);
        } else {
            statement.i(5, l.longValue());
        }
    }
}
