/*
 * Stand-in for Google Mobile Ads' flag definitions under the obfuscated name the app's code uses:
 * a(context) loads the flags (there are none to load here; each keeps its default), Ba is the
 * initialize-on-background-thread flag (off).
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Mc {
    /** A flag and its default value. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static final Flag Ba = new Flag(Boolean.FALSE);

    private Mc() {
    }

    public static void a(Context context) {
    }
}
