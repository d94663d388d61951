/*
 * Property reference whose get reads productInfo from a PurchasingUiState, passing the receiver
 * class, name and getter signature to ob.r_2.
 */
package purchasing;

public final class ProductInfoProperty extends ob.r_2 {
    public static final ProductInfoProperty PRODUCT_INFO = new ProductInfoProperty(PurchasingUiState.class, "productInfo", "getProductInfo()Lcom/dranovel/nomadmusix/purchasing/ProductInfo;");

    @Override
    public final Object get(Object _this) {
        return ((PurchasingUiState) _this).productInfo;
    }

    public ProductInfoProperty(Class receiver, String str, String str2) {
        super(receiver, str, str2);
    }
}
