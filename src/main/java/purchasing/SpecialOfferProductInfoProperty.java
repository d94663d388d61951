/*
 * Property reference for specialOfferProductInfo: get casts the receiver to PurchasingUiState and
 * returns that field, which may be null when no offer exists.
 */
package purchasing;

public final class SpecialOfferProductInfoProperty extends ob.r_2 {
    public static final SpecialOfferProductInfoProperty SPECIAL_OFFER_PRODUCT_INFO = new SpecialOfferProductInfoProperty(PurchasingUiState.class, "specialOfferProductInfo", "getSpecialOfferProductInfo()Lcom/dranovel/nomadmusix/purchasing/ProductInfo;");

    @Override
    public final Object get(Object _this) {
        return ((PurchasingUiState) _this).specialOfferProductInfo;
    }

    public SpecialOfferProductInfoProperty(Class receiver, String str, String str2) {
        super(receiver, str, str2);
    }
}
