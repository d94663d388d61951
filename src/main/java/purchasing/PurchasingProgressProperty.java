/*
 * Property reference that reads the progress field of a PurchasingUiState; the receiver must be a
 * PurchasingUiState or the cast fails.
 */
package purchasing;

public final class PurchasingProgressProperty extends ob.r_2 {
    public static final PurchasingProgressProperty PROGRESS = new PurchasingProgressProperty(PurchasingUiState.class, "progress", "getProgress()Lcom/dranovel/nomadmusix/ui/purchasing/PurchasingProgress;");

    @Override
    public final Object get(Object _this) {
        return ((PurchasingUiState) _this).progress;
    }

    public PurchasingProgressProperty(Class receiver, String str, String str2) {
        super(receiver, str, str2);
    }
}
