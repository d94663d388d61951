/*
 * Stores the two purchase states as ints in a private SharedPreferences file, under one key per
 * state. Writes map each state through toStoredValue and commit right away. Reads map the stored
 * int back through fromStoredValue, which turns any unrecognized number into Unknown.
 */
package app.purchasing;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suppresses the lint warning about calling commit instead of apply on the editors below.
 */
@SuppressLint("ApplySharedPref")
public final class PurchaseStateStoreImpl implements PurchaseStateStore {

    public PurchaseStateStoreImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("__extra_surf", 0);
    }

    public final SharedPreferences prefs;

    // Unknown is written as 999, which reads back as Unknown
    public static int toStoredValue(PurchaseState purchaseState) {
        switch (purchaseState) {
            case Unknown:
                return 999;
            case NonPurchased:
                return 0;
            case Pending:
                return 1;
            case Purchased:
                return 2;
            case PurchasedAndAcknowledged:
                return 3;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Inverse of toStoredValue for 0 to 3; any other value, including 999 or a negative number,
     * gives Unknown.
     */
    private static PurchaseState fromStoredValue(int value) {
        switch (value) {
            case 0:
                return PurchaseState.NonPurchased;
            case 1:
                return PurchaseState.Pending;
            case 2:
                return PurchaseState.Purchased;
            case 3:
                return PurchaseState.PurchasedAndAcknowledged;
            default:
                return PurchaseState.Unknown;
        }
    }

    @Override
    public void setSystemPurchaseState(PurchaseState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // commit writes synchronously, unlike apply, which writes in the background.
        prefs.edit().putInt("_system_value", toStoredValue(value)).commit();
    }

    @Override
    public PurchaseState getSystemPurchaseState() {
        // A key that was never written reads as 0, which maps to NonPurchased rather than Unknown.
        return fromStoredValue(prefs.getInt("_system_value", 0));
    }

    @Override
    public void setFfPurchaseState(PurchaseState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        prefs.edit().putInt("_ff_value", toStoredValue(value)).commit();
    }

    @Override
    public PurchaseState getFfPurchaseState() {
        return fromStoredValue(prefs.getInt("_ff_value", 0));
    }
}
