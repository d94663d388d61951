/*
 * Second property reference identical to ProductInfoProperty: get returns productInfo from a
 * PurchasingUiState passed in as Object.
 */
package purchasing;

public final class ProductInfoPropertyCopy extends ob.r_2 {
    public static final ProductInfoPropertyCopy PRODUCT_INFO_REF = new ProductInfoPropertyCopy(PurchasingUiState.class, "productInfo", "getProductInfo()Lcom/dranovel/nomadmusix/purchasing/ProductInfo;");

    @Override
    public final Object get(Object _this) {
        return ((PurchasingUiState) _this).productInfo;
    }

    public ProductInfoPropertyCopy(Class receiver, String str, String str2) {
        super(receiver, str, str2);
    }
}
