package app.data.dao;

import app.data.entity.TrackEntity;

import java.util.ArrayList;

/**
 * Track table access. applyChanges runs its three phases in a fixed order inside one transaction.
 */
public interface TrackDao {
  /** 按 refId 查询单条 track, 没有则返回 null. */
  TrackEntity getByRefId(long refId);

  /** 查询所有 type 为 Local 的 track. */
  ArrayList<TrackEntity> getLocalTracks();

  /** 批量应用变更: 先删除, 再插入, 最后更新; 整体在一个事务里执行. */
  void applyChanges(ArrayList<Long> deletedRefIds, ArrayList<TrackEntity> insertedTracks, ArrayList<TrackEntity> updatedTracks);

  /**
   * Runs in its own transaction and returns the number of rows removed, which is 0 if refId is
   * absent.
   */
  int deleteByRefId(long refId);

  /** Inserts one track row (INSERT OR IGNORE: an existing refId is left as it is); returns its row id or -1. */
  long insert(TrackEntity track);

  public static final class TrackDaoTransactions {
    public static void applyChanges(TrackDaoImpl _this, ArrayList<Long> deletedRefIds,
        ArrayList<TrackEntity> insertedTracks, ArrayList<TrackEntity> updatedTracks) {
      // Deletes run first so that a refId removed and re-added in the same batch is not skipped by
      // INSERT OR IGNORE. Each inner transaction nests inside the caller's.
      for (long refId : deletedRefIds) {
        _this.deleteByRefId(refId);
      }
      for (TrackEntity track : insertedTracks) {
        _this.database.assertNotSuspendingTransaction();
        _this.database.beginTransaction();
        try {
          _this.insertAdapter.insertAndReturnId(track);
          _this.database.setTransactionSuccessful();
        } finally {
          _this.database.endTransaction();
        }
      }
      for (TrackEntity track : updatedTracks) {
        _this.database.assertNotSuspendingTransaction();
        _this.database.beginTransaction();
        try {
          _this.updateAdapter.handle(track);
          _this.database.setTransactionSuccessful();
        } finally {
          _this.database.endTransaction();
        }
      }
    }
  }
}
