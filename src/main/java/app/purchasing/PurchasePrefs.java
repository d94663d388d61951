package app.purchasing;

import com.dranovel.nomadmusix.purchasing.PurchaseRecord;

/**
 * Stores the purchase record and the time of the last check.
 */
public interface PurchasePrefs {

    public PurchaseRecord getPurchaseRecord();

    public void setPurchaseRecord(PurchaseRecord record);

    public long getLastCheckTime();

    public void setLastCheckTime(long value);
}
