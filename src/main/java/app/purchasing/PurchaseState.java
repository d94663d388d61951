/*
 * Purchase states from unknown to acknowledged, each carrying an int code from -1 to 3.
 */
package app.purchasing;

public enum PurchaseState {

    Unknown(-1),
    NonPurchased(0),
    Pending(1),
    Purchased(2),
    PurchasedAndAcknowledged(3);

    public static final Companion Companion = new Companion();

    public static final class Companion {}

    private PurchaseState(int code) {
        this.code = code;
    }

    public final int code;
}
