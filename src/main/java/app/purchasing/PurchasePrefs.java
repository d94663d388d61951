/*
 * Storage contract for a purchase record of type SpecialOfferType and a last-check time kept as a
 * long.
 */
package app.purchasing;

import com.dranovel.nomadmusix.purchasing.SpecialOfferType;

public interface PurchasePrefs {

    public SpecialOfferType getPurchaseRecord();

    public void setPurchaseRecord(SpecialOfferType record);

    public long getLastCheckTime();

    public void setLastCheckTime(long value);
}
