/*
 * Represents the outcome of a constraint check as either the shared ConstraintsMet singleton or a
 * ConstraintsNotMet carrying an int reason.
 */
package work.constraints;

import text.StringFormatter;

public abstract class ConstraintState {

    public static final class ConstraintsMet extends ConstraintState {
        /**
         * ConstraintsMet does not override equals, so instances compare by identity; callers
         * should use this INSTANCE rather than constructing new ones.
         */
        public static final ConstraintState.ConstraintsMet INSTANCE = new ConstraintState.ConstraintsMet();
    }

    public static final class ConstraintsNotMet extends ConstraintState {
        public final int reason;

        public ConstraintsNotMet(int reason) {
            this.reason = reason;
        }

        public final int getReason() {
            return reason;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ConstraintState.ConstraintsNotMet)) {
                return false;
            }
            ConstraintState.ConstraintsNotMet other = (ConstraintState.ConstraintsNotMet) o;
            // Two ConstraintsNotMet values are equal exactly when their reasons match, consistent
            // with hashCode, which hashes only reason.
            return reason == other.reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(reason);
        }

        @Override
        public final String toString() {
            return StringFormatter.finish(new StringBuilder("ConstraintsNotMet(reason="), reason, ')');
        }
    }
}
