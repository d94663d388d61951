/*
 * Contract for persisting the playing queue (suspending load and save) and for reading and writing
 * the current item id and playback position.
 */
package alralio;

import kotlin.coroutines.Continuation;
import app.queue.PlayingQueue;

public interface PlayingQueueRepository {

  public abstract Object getQueue(Continuation<? super PlayingQueue> completion);
  
  public abstract Object saveQueue(PlayingQueue playingQueue, Continuation<? super Boolean> p);

  public abstract void setCurrentItemId(Long v);
  
  public abstract Long getCurrentItemId();

  public abstract void setPlaybackPositionMillis(long v);
  
  public abstract Long getPlaybackPositionMillis();
}
