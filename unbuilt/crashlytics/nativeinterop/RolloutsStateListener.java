/*
 * Turns each rollouts state change into RolloutAssignment values and hands them to the manager's
 * assignment store. It queues a write on the manager's background worker when the store reports a
 * change. The debug log is written after every call, changed or not.
 */
package crashlytics.nativeinterop;

import app.collections.CollectionSizes;

import java.util.ArrayList;
import java.util.List;

import rollout.AssignmentWriteTask;
import rollout.RolloutAssignment;
import rollout.RolloutAssignmentStore;
import rollout.RolloutStateManager;
import rollouts.state.RolloutAssignmentData;
import rollouts.state.RolloutsState;
import rollouts.state.RolloutsStateCallback;

public final class RolloutsStateListener implements RolloutsStateCallback {
  public final RolloutStateManager manager;

  public RolloutsStateListener(RolloutStateManager manager) {
    this.manager = manager;
  }

  @Override
  public void onRolloutsStateChanged(RolloutsState rolloutsState) {
    RolloutStateManager manager = this.manager;
    Iterable iterable = rolloutsState.rolloutAssignments;

    // Each incoming item is copied field by field into a new RolloutAssignment; an empty state
    // yields an empty list that is still offered to the store.
    ArrayList<RolloutAssignment> assignments = new ArrayList<>(CollectionSizes.estimateSize(iterable));

    for (RolloutAssignmentData item : (Iterable<RolloutAssignmentData>) iterable) {
      assignments.add(
          RolloutAssignment.create(
              item.parameterKey(),
              item.parameterValue(),
              item.rolloutId(),
              item.variantId(),
              item.templateVersion()));
    }

    RolloutAssignmentStore store = manager.rolloutsStore;
    // The update and the read of the stored list happen under the store's lock, so for code that
    // also locks the store, the list handed to the write task is the one this update produced.
    synchronized (store) {
      // Persist only when the stored assignments actually changed.
      if (manager.rolloutsStore.updateRolloutAssignments(assignments)) {
        List<RolloutAssignment> updated = manager.rolloutsStore.getRolloutAssignments();
        manager.backgroundWorker.submit(new AssignmentWriteTask(manager, updated));
      }
    }

    CrashlyticsLogger.instance.debug("Updated Crashlytics Rollout State");
  }
}
