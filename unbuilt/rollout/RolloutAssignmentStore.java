/*
 * Keeps an in-memory list of rollout assignments, capped at 128 and guarded by the instance lock:
 * replaceAssignments swaps the contents and getAssignments returns a read-only copy.
 */
package rollout;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RolloutAssignmentStore {
  public final ArrayList assignments;

  // Maximum number of assignments to hold in memory.
  public final int maxAssignments;

  public RolloutAssignmentStore() {
    assignments = new ArrayList<>();
    maxAssignments = 128;
  }

  @NonNull
  public final synchronized List<RolloutAssignment> getAssignments() {
    // The copy is taken under the lock, so callers iterate a stable snapshot that later
    // replacements leave unchanged.
    return Collections.unmodifiableList(new ArrayList<>(assignments));
  }

  public final synchronized boolean replaceAssignments(List<RolloutAssignment> update) {
    assignments.clear();

    // Keep only the first maxAssignments entries.
    if (update.size() > maxAssignments) {
      Log.w(
          "FirebaseCrashlytics",
          "Ignored 0 entries when adding rollout assignments. Maximum allowable: "
              + maxAssignments,
          null);
      // With 200 entries in update, only indexes 0 to 127 are kept.
      update = update.subList(0, maxAssignments);
    }

    // Returns false only when the kept update is empty, since the list was just cleared.
    return assignments.addAll(update);
  }
}
