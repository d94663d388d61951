/*
 * Returns a copy of the state with only productInfo replaced, for setState.
 */
package purchasing

import app.purchasing.ProductInfo

class SetProductInfoReducer(

    private val productInfo: ProductInfo?,

    ) : (PurchasingState) -> PurchasingState {

    override fun invoke(state: PurchasingState): PurchasingState {
        return state.copy(productInfo = productInfo)
    }

}
