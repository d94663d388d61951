package wb;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (StringsJVM.kt part) under the short name the decompiled files call. */
public final class o_2 {
    private o_2() {
    }

    /**
     * equals(a, b, ignoreCase = true): a plain == compiles to Intrinsics.areEqual, so a call
     * into StringsKt.equals is the case-ignoring one.
     */
    public static boolean e(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean h(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
