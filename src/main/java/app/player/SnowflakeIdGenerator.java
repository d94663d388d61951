/*
 * Produces strictly increasing non-negative long ids from the elapsed-time clock, with the node
 * number packed into the low three bits.
 */
package app.player;

import android.os.SystemClock;

/**
 * 简单雪花id
 */
public final class SnowflakeIdGenerator {
    public final long nodeId;
    public long lastTimestamp;

    public SnowflakeIdGenerator(long node) {
        this.nodeId = node;
        if (0L <= this.nodeId && this.nodeId < 8L) {
        } else {
            throw new IllegalArgumentException("node must be between 0 and 7".toString());
        }
    }

    public final synchronized long nextId() {
        long currTimestamp = SystemClock.elapsedRealtime();
        // If the clock has not moved past the last id's time, the time is bumped by 1; for
        // example, time 1000 with node 5 gives 8005, and a second call in the same millisecond
        // gives 8013.
        if (this.lastTimestamp >= currTimestamp) {
            currTimestamp = this.lastTimestamp + 1L;
        }

        this.lastTimestamp = currTimestamp;
        return (this.lastTimestamp << 3 | this.nodeId) & Long.MAX_VALUE;
    }
}
