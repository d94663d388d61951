package purchasing

/**
 * Where the purchase screen stands: Processing while the store works (the progress indicator shows),
 * Ready to buy and Purchased (a status text shows instead). PurchasingProgressWatcherContinuation
 * picks the status text by ordinal, so the order is kept.
 */
enum class PurchasingProgress {
    Processing,
    Ready,
    Purchased,
}
