package app.crossfade;

import app.booleans.BooleanHashCombiner;
import app.hashing.LongHashCombiner;
import app.logging.LogRoot;
import app.logging.forest.ForestTreeKt;
import app.logging.forest.TaggedForestTree;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Holds the current watch job and the key it was started with.
 */
public final class CrossfadeWatcher {
    public final CoroutineScope scope;

    public final Function1<Long, Unit> listener;

    public final TaggedForestTree logger;

    public Job job;

    public JobKey params;

    public CrossfadeWatcher(CoroutineScope scope, Function1<Long, Unit> listener) {
        this.scope = scope;
        this.listener = listener;
        this.logger = ForestTreeKt.tagged(LogRoot.root, "CrossfadeWatcher");
    }

    /**
     * Equality covers all four fields, so the key differs once the player, the playing flag, the
     * crossfade duration or the next-item flag changes.
     */
    public static final class JobKey {
        public final s4.u_2 player;

        public final boolean playing;

        public final long crossfadeDurationMs;

        public final boolean hasNextQueueItem;

        /**
         * player must not be null. The other fields are primitives.
         */
        public JobKey(s4.u_2 player, boolean playing, long crossfadeDurationMs, boolean hasNextQueueItem) {
            Intrinsics.checkNotNullParameter(player, "player");
            this.player = player;
            this.playing = playing;
            this.crossfadeDurationMs = crossfadeDurationMs;
            this.hasNextQueueItem = hasNextQueueItem;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CrossfadeWatcher.JobKey)) {
                return false;
            } else {
                CrossfadeWatcher.JobKey that = (CrossfadeWatcher.JobKey)other;
                // player is compared with equals, not by identity.
                if (!Intrinsics.areEqual(this.player, that.player)) {

                    return false;
                } else if (this.playing != that.playing) {
                    return false;
                } else if (this.crossfadeDurationMs != that.crossfadeDurationMs) {
                    return false;
                } else {
                    return this.hasNextQueueItem == that.hasNextQueueItem;
                }
            }
        }

        @Override
        public final int hashCode() {
            // Built from the same four fields as equals with multiplier 31, keeping it consistent
            // with equality.
            int result = LongHashCombiner.combine(BooleanHashCombiner.combine(this.player.hashCode() * 31, 31, this.playing), 31, this.crossfadeDurationMs);
            return Boolean.hashCode(this.hasNextQueueItem) + result;
        }

        @Override
        public final String toString() {
            return "JobKey(player=" + this.player + ", playing=" + this.playing + ", crossfadeDurationMs=" + this.crossfadeDurationMs + ", hasNextQueueItem=" + this.hasNextQueueItem + ")";
        }
    }
}
