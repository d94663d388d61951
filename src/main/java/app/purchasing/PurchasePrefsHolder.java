/*
 * Wraps a required PurchasePrefs instance so it can be passed around as one non-null field.
 */
package app.purchasing;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasePrefsHolder {

    public PurchasePrefsHolder(PurchasePrefs pref) {
        Intrinsics.checkNotNullParameter(pref, "pref");
        this.prefs = pref;
    }

    public final PurchasePrefs prefs;
}
