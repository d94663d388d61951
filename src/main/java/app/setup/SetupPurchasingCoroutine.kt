/*
 * After an 800 ms delay, initializes the application's premium upgrade manager if it needs it.
 */
package app.setup

import com.dranovel.nomadmusix.MusicApplication
import kotlinx.coroutines.delay

data class SetupPurchasingCoroutine(
    val application: MusicApplication,
) {
    suspend fun execute() {
        delay(800)
        application.premiumUpgradeManager.value.initializeIfNeeded()
    }
}
