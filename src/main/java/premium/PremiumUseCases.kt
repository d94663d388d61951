package premium

import kotlinx.coroutines.flow.Flow

/** Whether premium has been bought, now (isPurchased or invoke) and as it changes (observe). */
interface IsPremiumPurchasedUseCase {
    fun isPurchased(): Boolean

    operator fun invoke(): Boolean = isPurchased()

    fun observe(): Flow<Boolean>
}

/** IsPremiumPurchasedUseCase under the name the advertising and settings code takes it by. */
interface PremiumPurchasedUseCase : IsPremiumPurchasedUseCase

/** The premium state as the player screen reads it: purchasedFlow is observe. */
interface PremiumUseCase : PremiumPurchasedUseCase {
    fun purchasedFlow(): Flow<Boolean> = observe()
}

/** Whether the user sees no ads: true exactly when premium has been bought. */
interface AdFreeChecker {
    fun isAdFree(): Boolean
}

/** The premium state as the audio cutter reads it. */
interface PremiumManager {
    val isPremiumPurchased: Boolean

    /** isPremiumPurchased as it changes. */
    val isPremiumPurchasedFlow: Flow<Boolean>
}
