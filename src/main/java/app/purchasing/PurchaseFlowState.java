/*
 * Purchase flow outcomes as subclasses: stateless singletons for purchased and pending, and an
 * error case that wraps a PurchaseError. The singletons are equal by type and return fixed hash
 * constants. The error case compares by its wrapped error, so outcomes compare correctly whichever
 * instance was created.
 */
package app.purchasing;

import kotlin.jvm.internal.Intrinsics;

public abstract class PurchaseFlowState {

    public static final class PurchasedState extends PurchaseFlowState {

        public static final PurchasedState INSTANCE = new PurchasedState();

        /**
         * The public constructor allows extra instances, but equals still treats every
         * PurchasedState as equal to INSTANCE.
         */
        public PurchasedState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof PurchasedState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals because all instances compare equal.
            return -1412584186;
        }

        @Override
        public String toString() {
            return "Purchased";
        }
    }

    public static final class PendingState extends PurchaseFlowState {

        public static final PendingState INSTANCE = new PendingState();

        public PendingState() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof PendingState)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -1674371110;
        }

        @Override
        public String toString() {
            return "Pending";
        }
    }

    public static final class ErrorState extends PurchaseFlowState {

        public ErrorState(PurchaseError error) {
            super();
            // error is required, so getError and hashCode always see a non-null value.
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        public final PurchaseError error;

        public final PurchaseError getError() {
            return this.error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof ErrorState)) {
                return false;
            }

            ErrorState that = (ErrorState) o;

            // Compares with ==, so two ErrorStates are equal only when they hold the same
            // PurchaseError reference.
            return this.error == that.error;
        }

        @Override
        public int hashCode() {
            return error.hashCode();
        }

        @Override
        public String toString() {
            return "Error(error=" + error + ")";
        }
    }
}
