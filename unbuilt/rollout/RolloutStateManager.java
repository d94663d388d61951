package rollout;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import persistence.FileStore;

import tasks.IsFavoriteTrackFlowBuilderUseCase;

/**
 * Holds rollout assignments and buffered key values for an app instance, and writes them to the
 * metadata store.
 */
public final class RolloutStateManager {

  /**
   * Starts empty and is capped at 128 entries by the store itself.
   */
  public final RolloutAssignmentStore assignments = new RolloutAssignmentStore();

  public final EventBuffer standardBuffer = new EventBuffer(false);
  /**
   * The priority buffer gets a KeysMap built with 8192 and the standard one with 1024. Only the
   * priority buffer is updated and flushed here.
   */
  public final EventBuffer priorityBuffer = new EventBuffer(true);
  public final AtomicMarkableReference<String> pendingRolloutId =
      new AtomicMarkableReference<>(null, false);

  public final IsFavoriteTrackFlowBuilderUseCase executor;
  public final MetaDataStore storage;

  /**
   * Not final; write tasks read the current value when they run.
   */
  public String appInstanceId;

  public RolloutStateManager(
      String appInstanceId, FileStore fileStore, IsFavoriteTrackFlowBuilderUseCase executor) {
    this.appInstanceId = appInstanceId;
    storage = new MetaDataStore(fileStore);
    this.executor = executor;
  }

  /** Buffers key values until a {@link BufferFlushTask} writes them to the store. */
  public final class EventBuffer {
    public final boolean priority;

    public final AtomicMarkableReference<KeysMap> buffer;
    public final AtomicReference<Callable<Void>> pendingTask;
    public final RolloutStateManager owner;

    public EventBuffer(boolean priority) {
      pendingTask = new AtomicReference<>(null);

      this.priority = priority;
      // An unset mark means nothing is waiting to be flushed.
      this.buffer = new AtomicMarkableReference<>(new KeysMap(priority ? 8192 : 1024), false);
      // Lets flush tasks reach the shared storage, executor and appInstanceId.
      this.owner = RolloutStateManager.this;
    }
  }

  /** Updates the priority buffer and schedules a flush if its contents changed. */
  public final void updatePriorityBuffer(String value) {
    EventBuffer buffer = priorityBuffer;
    synchronized (buffer) {
      // No change means no mark and no new task.
      if (!buffer.buffer.getReference().updateValue(value)) {
        return;
      }
      AtomicMarkableReference<KeysMap> reference = buffer.buffer;
      // The mark is set inside the lock, matching the read and clear in BufferFlushTask.
      reference.set(reference.getReference(), true);
    }
    BufferFlushTask task = new BufferFlushTask(buffer);
    AtomicReference<Callable<Void>> pendingTask = buffer.pendingTask;
    // Submit only if no flush is pending; retry while a pending flush has just been cleared.
    do {
      if (pendingTask.compareAndSet(null, task)) {
        buffer.owner.executor.submit(task);
        break;
      }
    } while (pendingTask.get() == null);
  }
}
