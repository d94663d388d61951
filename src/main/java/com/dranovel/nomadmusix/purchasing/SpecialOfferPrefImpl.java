package com.dranovel.nomadmusix.purchasing;

import android.content.Context;
import android.content.SharedPreferences;

import app.purchasing.PurchasePrefs;

/**
 * The special offer kept across restarts, in the shared preferences file "special_offer": the
 * offer's kind and the time it runs out (the purchase prefs' last check time, in
 * wall-clock milliseconds; 0 when none was given).
 */
public final class SpecialOfferPrefImpl implements PurchasePrefs {
    private static final String KEY_TYPE = "offer_type";
    private static final String KEY_EXPIRES_AT = "offer_expires_at";

    private final SharedPreferences prefs;

    public SpecialOfferPrefImpl(Context context) {
        this.prefs = context.getSharedPreferences("special_offer", Context.MODE_PRIVATE);
    }

    @Override
    public SpecialOfferType getPurchaseRecord() {
        String type = prefs.getString(KEY_TYPE, null);
        for (SpecialOfferType kind : SpecialOfferType.values()) {
            if (kind.name().equals(type)) {
                return kind;
            }
        }
        return null;
    }

    @Override
    public void setPurchaseRecord(SpecialOfferType record) {
        SharedPreferences.Editor editor = prefs.edit();
        if (record == null) {
            editor.remove(KEY_TYPE);
        } else {
            editor.putString(KEY_TYPE, record.name());
        }
        editor.apply();
    }

    @Override
    public long getLastCheckTime() {
        return prefs.getLong(KEY_EXPIRES_AT, 0L);
    }

    @Override
    public void setLastCheckTime(long value) {
        prefs.edit().putLong(KEY_EXPIRES_AT, value).apply();
    }
}
