/*
 * Persists the playing queue in two places. Queue contents go through the dao inside
 * GetQueueCoroutine and SaveQueueCoroutine, each run via withContext on the IO dispatcher. The
 * current item id, order flag and playback position live in PlayingQueuePref, addressed by index
 * 0, 1 and 2 of its delegatedProperties; each getter and setter must pass the index paired with
 * its property.
 */
package alralio;

import app.data.dao.PlayingQueueDao;
import kotlin.coroutines.Continuation;
import app.queue.PlayingQueue;

import com.dranovel.nomadmusix.playingqueue.PlayingQueuePref;

import concurrency.LaunchKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class PlayingQueueRepositoryImpl implements PlayingQueueRepository {

  public final PlayingQueueDao dao;
  public final PlayingQueuePref pref;

  public PlayingQueueRepositoryImpl(PlayingQueueDao dao, PlayingQueuePref pref) {
    Intrinsics.checkNotNullParameter(dao, "dao");
    Intrinsics.checkNotNullParameter(pref, "pref");
    this.dao = dao;
    this.pref = pref;
  }

  @Override
  public Object getQueue(Continuation<? super PlayingQueue> continuation) {
    return LaunchKt.withContext(Dispatchers.getIO(), new GetQueueCoroutine(this, null), continuation);
  }

  @Override
  public Object saveQueue(PlayingQueue playingQueue, Continuation<? super Boolean> p) {
    return LaunchKt.withContext(Dispatchers.getIO(), new SaveQueueCoroutine(playingQueue, this, null), p);
  }

  @Override
  public void setCurrentItemId(Long v) {
    // The id is stored as its decimal string, and null is passed on as null.
    String string = v != null ? v.toString() : null;
    this.pref.currentItemId.setValue(this.pref, PlayingQueuePref.delegatedProperties[0], string);
  }
  
  @Override
  public Long getCurrentItemId() {
    String id = (String) this.pref.currentItemId.getValue(this.pref, PlayingQueuePref.delegatedProperties[0]);
    // A stored string that is not a decimal long makes parseLong throw NumberFormatException.
    return id != null ? Long.parseLong(id) : null;
  }

  @Override
  public void setPlaybackPositionMillis(long v) {
    this.pref.playbackPositionMillis.setValue(this.pref, PlayingQueuePref.delegatedProperties[2], v);
  }
  
  @Override
  public Long getPlaybackPositionMillis() {
    long playbackPositionMillis = ((Number) this.pref.playbackPositionMillis.getValue(this.pref, PlayingQueuePref.delegatedProperties[2])).longValue();
    // Negative stored positions read back as null: a stored -1 gives null, while 0 gives 0.
    return playbackPositionMillis >= 0 ? Long.valueOf(playbackPositionMillis) : null;
  }
}
