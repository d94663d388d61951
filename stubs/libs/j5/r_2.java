/*
 * Stand-in for Google Mobile Ads' flag registry holder under the obfuscated name the app's code
 * reads: r_2.d.c.a(flag) is the flag's current value (its default; no flags are served here).
 */
package j5;

import com.google.android.gms.internal.ads.Mc;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    private r_2() {
    }

    public static final class Flags {
        public Object a(Mc.Flag flag) {
            return flag.defaultValue;
        }
    }
}
