/*
 * Callbacks a full-screen ad reports when it fails to show or is dismissed.
 */
package advertising;

public interface FsiAdCallback {
    void onAdFailedToShow();

    void onAdDismissed();
}
