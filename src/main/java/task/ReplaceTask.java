package task;

import java.util.List;

/**
 * The outcome of a batch insert: the row id of each entity, -1 where an INSERT OR IGNORE skipped
 * it.
 */
public final class ReplaceTask {
    public final List<Long> rowIds;

    public ReplaceTask(List<Long> rowIds) {
        this.rowIds = rowIds;
    }

    /** How many entities were written. */
    public int insertedCount() {
        int count = 0;
        for (Long id : rowIds) {
            if (id != null && id != -1L) {
                count++;
            }
        }
        return count;
    }
}
