package com.dranovel.nomadmusix.purchasing;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the purchase manager keeps across restarts: the source (the screen or button) the last
 * purchase flow was started from, so its completion can still be reported with it.
 */
public final class PurchaseManagerPref {
    private static final String KEY_LAST_SOURCE = "last_source";

    private final SharedPreferences prefs;

    public PurchaseManagerPref(Context context) {
        this.prefs = context.getSharedPreferences("purchase_manager", Context.MODE_PRIVATE);
    }

    public String getLastSource() {
        return prefs.getString(KEY_LAST_SOURCE, null);
    }

    public void setLastSource(String source) {
        prefs.edit().putString(KEY_LAST_SOURCE, source).apply();
    }
}
