/*
 * Returns a copy of the state with only specialOfferProductInfo replaced, for setState.
 */
package purchasing

import app.purchasing.ProductInfo

class SetSpecialOfferReducer(

    private val specialOfferProductInfo: ProductInfo?,

) : (PurchasingState) -> PurchasingState {

    override fun invoke(state: PurchasingState): PurchasingState {
        return state.copy(specialOfferProductInfo = specialOfferProductInfo)
    }

}
