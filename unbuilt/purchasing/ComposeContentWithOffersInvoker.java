/*
 * Re-runs PurchasingContent with the progress, both products, the three flags and the two
 * callbacks captured at construction. p takes the composer from its first argument and ignores the
 * second. It passes the stored changed value ORed with 1 through O.P0_2.c, so every re-run uses
 * the same inputs.
 */
package purchasing;

import app.purchasing.ProductInfo;

public final class ComposeContentWithOffersInvoker implements nb.p_2 {
    public final PurchasingProgress progress;
    public final ProductInfo productInfo;
    /**
     * May hold a different product than productInfo; both are forwarded unchanged, and
     * PurchasingContent decides how to show them.
     */
    public final ProductInfo specialOfferProductInfo;
    public final boolean isPurchasing;
    public final boolean isOfferVisible;
    public final boolean isBusy;
    public final nb.a_2 onBuy;
    public final nb.a_2 onRestore;
    public final int changed;

    public ComposeContentWithOffersInvoker(PurchasingProgress purchasingProgress, ProductInfo productInfo, ProductInfo productInfo2, boolean z, boolean z2, boolean z3, nb.a_2 function0, nb.a_2 function02, int i) {
        this.progress = purchasingProgress;
        this.productInfo = productInfo;
        this.specialOfferProductInfo = productInfo2;
        this.isPurchasing = z;
        this.isOfferVisible = z2;
        this.isBusy = z3;
        this.onBuy = function0;
        this.onRestore = function02;
        this.changed = i;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        O.j_2 composer = (O.j_2) obj;
        // Argument order must match PurchasingContent's parameters exactly, because the three
        // booleans and the two callbacks have the same types and a swap would still compile.
        PurchasingScreenKt.PurchasingContent(this.progress, this.productInfo, this.specialOfferProductInfo, this.isPurchasing, this.isOfferVisible, this.isBusy, this.onBuy, this.onRestore, composer, O.P0_2.c(this.changed | 1));
        return Za.s_2.a;
    }
}
