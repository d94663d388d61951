/*
 * Purchase outcomes as subclasses: an error that wraps a PurchaseError, and singletons for a
 * result that may have succeeded and for a pending one. The singletons are equal by type and
 * return fixed hash constants, and the error case compares by the reference of its error.
 * PurchaseCompleteData carries one of these values.
 */
package app.purchasing;

public abstract class PurchaseResult {

    public static final class ErrorResult extends PurchaseResult {

        public ErrorResult(PurchaseError error) {
            super();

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

            if (!(o instanceof ErrorResult)) {
                return false;
            }

            ErrorResult that = (ErrorResult) o;

            // Equal only when both hold the same PurchaseError reference.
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

    public static final class MaybeSuccessResult extends PurchaseResult {

        public static final MaybeSuccessResult INSTANCE = new MaybeSuccessResult();

        /**
         * Extra instances are possible, but equals checks only the type, so any MaybeSuccessResult
         * equals INSTANCE.
         */
        public MaybeSuccessResult() {
            super();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof MaybeSuccessResult)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, consistent with the type-only equality above.
            return 1687207847;
        }

        @Override
        public String toString() {
            return "MaybeSuccess";
        }
    }

    public static final class PendingResult extends PurchaseResult {

        public static final PendingResult INSTANCE = new PendingResult();

        public PendingResult() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof PendingResult)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return -557816597;
        }

        @Override
        public String toString() {
            return "Pending";
        }
    }
}
