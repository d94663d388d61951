package rollout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * A task used by {@link RolloutStateManager.EventBuffer} to copy buffered entries to a new
 * immutable map and write them to the metadata store.
 */
public final class BufferFlushTask implements Callable<Void> {
  public final RolloutStateManager.EventBuffer state;

  public BufferFlushTask(RolloutStateManager.EventBuffer state) {
    this.state = state;
  }

  /**
   * Clears pendingTask before reading the buffer, so an update arriving after this point schedules
   * a new task instead of relying on this one.
   */
  @Override
  public final Void call() {
    // No pending flush task while this task is actively running.
    state.pendingTask.set(null);

    Map<String, String> staleRollouts = null;
    // Scan for unflushed entries.
    synchronized (state) {
      if (state.buffer.isMarked()) {
        // Take an immutable snapshot so the buffer can be modified concurrently.
        KeysMap buffer = state.buffer.getReference();
        synchronized (buffer) {
          staleRollouts = Collections.unmodifiableMap(new HashMap<>(buffer.keys));
        }
        // The mark is cleared under the same lock updatePriorityBuffer uses to set it, so a change
        // made after the snapshot stays marked.
        state.buffer.set(state.buffer.getReference(), false);
      }
    }

    // If nothing needs to be flushed, this task is finished.
    if (staleRollouts == null) {
      // The mark was clear, so there was nothing new to write.
      return null;
    }

    // The write happens outside the locks and uses the copied map.
    state.owner.storage.writeKeyValues(state.owner.appInstanceId, staleRollouts, state.priority);
    return null;
  }
}
