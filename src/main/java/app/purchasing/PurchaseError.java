package app.purchasing;

/**
 * Why a purchase did not go through: the store's error responses (see toPurchaseError), and the
 * app's own checks (product details not loaded yet, app not installed from the store). The
 * declaration order is the order of the error labels (app.canvas.CanvasHelper.toMapping).
 */
public enum PurchaseError {
    UserCancelled,
    ServiceUnavailable,
    BillingUnavailable,
    ItemUnavailable,
    DeveloperError,
    Error,
    ItemAlreadyOwned,
    ItemNotOwned,
    ServiceDisconnected,
    FeatureNotSupported,
    NetworkError,
    ProductDetailsNotReady,
    InvalidInstallSource,
    Unknown
}
