package rollout;

import java.util.List;
import java.util.concurrent.Callable;

/** A task that writes a list of rollout assignments to the metadata store. */
public final class AssignmentWriteTask implements Callable<Void> {
  public final RolloutStateManager manager;
  public final List assignments;

  public AssignmentWriteTask(RolloutStateManager manager, List assignments) {
    this.manager = manager;
    this.assignments = assignments;
  }

  @Override
  public final Void call() {
    // appInstanceId is read when the task runs, not when it is built. The list is used exactly as
    // passed in.
    manager.storage.writeRolloutAssignments(manager.appInstanceId, assignments);
    return null;
  }
}
