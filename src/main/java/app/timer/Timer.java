/*
 * Models three timer kinds: a deadline on the elapsed-realtime clock, a number of tracks, and
 * Unlimited. ElapsedTimer and TrackCountTimer compare and hash by their single value, so two
 * timers with equal values are equal. Unlimited keeps Object identity, so code comparing against
 * Unlimited.INSTANCE depends on that shared object being used.
 */
package app.timer;

import app.abt.support.AbtComponentFactory;

public abstract class Timer {

    public static final class ElapsedTimer extends Timer {
        /**
         * Milliseconds on the same clock as SystemClock.elapsedRealtime(), which
         * DefaultTimerController.schedule compares against.
         */
        public final long elapsedRealtime;

        public ElapsedTimer(long elapsedRealtime) {
            this.elapsedRealtime = elapsedRealtime;
        }

        public final long getElapsedRealtime() {
            return this.elapsedRealtime;
        }

        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof ElapsedTimer) && this.elapsedRealtime == ((ElapsedTimer) obj).elapsedRealtime);
        }

        public final int hashCode() {
            return Long.hashCode(this.elapsedRealtime);
        }

        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Time(elapsedRealtime=");
            return AbtComponentFactory.concat(this.elapsedRealtime, ")", sb2);
        }
    }

    public static final class TrackCountTimer extends Timer {
        /**
         * No range check here. A count of 0 or less is accepted and only rejected later by
         * DefaultTimerController.schedule.
         */
        public final int trackCount;

        public TrackCountTimer(int trackCount) {
            this.trackCount = trackCount;
        }

        public final int getTrackCount() {
            return this.trackCount;
        }

        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof TrackCountTimer) && this.trackCount == ((TrackCountTimer) obj).trackCount);
        }

        public final int hashCode() {
            return Integer.hashCode(this.trackCount);
        }

        public final String toString() {
            // The label "Tracks" differs from the class name, as "Time" does for ElapsedTimer.
            StringBuilder sb2 = new StringBuilder("Tracks(trackCount=");
            return O.a_2.a(sb2, this.trackCount, ")");
        }

        public static TrackCountTimer of(int trackCount) {
            return new TrackCountTimer(trackCount);
        }
    }

    public static final class Unlimited extends Timer {
        /**
         * Unlimited does not override equals, so two separately created instances are unequal.
         */
        public static final Unlimited INSTANCE = new Unlimited();
    }
}
