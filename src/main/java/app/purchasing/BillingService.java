/*
 * Contract for the billing layer. It lets callers set the product ids, observe product info and
 * purchase state for each product id, and start a purchase from an Activity. It also exposes
 * shared flows of purchase starts and completions, plus disconnect. The default methods just
 * forward to the abstract ones under other names. The nested PurchaseStartData and
 * PurchaseCompleteData are value types pairing a product id or a PurchaseResult with a source
 * string, with equality over both fields.
 */
package app.purchasing;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.result.Result;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import java.util.Set;

public interface BillingService {

    public SharedFlow<PurchaseStartData> observePurchaseEvents();

    public void setProductIds(Set<String> productIds);

    public MappedProductInfoFlow queryProductInfo(String productId);

    public StateFlow<PurchaseState> queryPurchaseResult(String productId);

    /**
     * The outcome comes back as a Result holding either Unit or a PurchaseError.
     */
    public Result<Unit, PurchaseError> launchPurchaseFlow(
            Activity activity, String productId, String source);

    public SharedFlow<PurchaseCompleteData> observePurchaseComplete();

    public void disconnect();

    /** queryPurchaseResult under the name the premium manager calls. */
    default StateFlow<PurchaseState> getPurchaseStateFlow(String productId) {
        return queryPurchaseResult(productId);
    }

    /** queryProductInfo under the name the premium manager calls. */
    default kotlinx.coroutines.flow.Flow<ProductInfo> getProductInfoFlow(String productId) {
        // Compiles only because MappedProductInfoFlow is assignable to a Flow of ProductInfo, so
        // the aliases return the very same flow object.
        return queryProductInfo(productId);
    }

    /** launchPurchaseFlow under the name the purchase screen's view model calls. */
    default Result<Unit, PurchaseError> purchase(Activity activity, String productId, String source) {
        return launchPurchaseFlow(activity, productId, source);
    }

    public final class PurchaseStartData {

        /**
         * source must be non-null; productId is not checked here.
         */
        public PurchaseStartData(String productId, String source) {
            Intrinsics.checkNotNullParameter(source, "source");
            this.productId = productId;
            this.source = source;
        }

        public final String productId;

        public final String source;

        public final String getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof PurchaseStartData)) {
                return false;
            }

            PurchaseStartData that = (PurchaseStartData) o;

            // Intrinsics.areEqual compares null-safely, so two instances with matching fields are
            // equal even when they are different objects.
            if (!Intrinsics.areEqual(this.productId, that.productId)) return false;
            return Intrinsics.areEqual(this.source, that.source);
        }

        @Override
        public int hashCode() {
            // Mixes both field hashes with the multiplier 31, so it agrees with equals over
            // productId and source.
            int result = productId.hashCode();
            result = result * 31 + source.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return new StringBuilder("PurchaseStartData(productId=")
                    .append(productId)
                    .append(", source=")
                    .append(source)
                    .append(")")
                    .toString();
        }
    }

    public final class PurchaseCompleteData {

        /**
         * result must be non-null; source is not checked.
         */
        public PurchaseCompleteData(PurchaseResult result, String source) {
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
            this.source = source;
        }

        public final PurchaseResult result;

        public final String source;

        public final PurchaseResult getResult() {
            return this.result;
        }

        public final String getSource() {
            return this.source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof PurchaseCompleteData)) {
                return false;
            }

            PurchaseCompleteData that = (PurchaseCompleteData) o;

            // Uses PurchaseResult's own equals, so singleton results match by type and error
            // results match by their error.
            if (!Intrinsics.areEqual(this.result, that.result)) return false;
            return Intrinsics.areEqual(this.source, that.source);
        }

        @Override
        public int hashCode() {
            int result = this.result.hashCode();
            result = result * 31 + source.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "PurchaseCompleteData(result=" + result + ", source=" + source + ")";
        }
    }
}
