/*
 * Returns a copy of the state with only progress replaced, for setState.
 */
package purchasing

class SetProgressReducer(

    private val progress: PurchasingProgress,

    ) : (PurchasingState) -> PurchasingState {

    override fun invoke(state: PurchasingState): PurchasingState {
        return state.copy(progress = progress)
    }

}
