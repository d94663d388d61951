/*
 * Stand-in for Google Mobile Ads' initialization flags under the obfuscated name the app's code
 * reads: a and b (initialize on a background thread), both off, so initialization runs on the
 * calling thread.
 */
package com.google.android.gms.internal.ads;

public final class Fd {
    /** A boolean flag: c() is its value. */
    public static final class Flag {
        private final Boolean value;

        Flag(Boolean value) {
            this.value = value;
        }

        public Object c() {
            return value;
        }
    }

    public static final Flag a = new Flag(Boolean.FALSE);
    public static final Flag b = new Flag(Boolean.FALSE);

    private Fd() {
    }
}
