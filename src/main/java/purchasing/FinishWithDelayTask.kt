/*
 * Waits one second, then closes the purchasing screen through finishPurchasing.
 */
package purchasing

import com.dranovel.nomadmusix.ui.purchasing.PurchasingActivity
import kotlinx.coroutines.delay

class FinishWithDelayTask(private val activity: PurchasingActivity) {
    suspend fun execute() {
        delay(1000)
        activity.finishPurchasing()
    }
}
