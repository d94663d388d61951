/*
 * Read and write access to two separately kept purchase states, a system one and an Ff one.
 */
package app.purchasing;

public interface PurchaseStateStore {

    public PurchaseState getSystemPurchaseState();

    public void setFfPurchaseState(PurchaseState state);

    public PurchaseState getFfPurchaseState();

    public void setSystemPurchaseState(PurchaseState state);
}
