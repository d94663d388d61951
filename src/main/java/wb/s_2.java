package wb;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (_Strings.kt part) under the short name the decompiled files call. */
public final class s_2 {
    private s_2() {
    }

    /**
     * take(text, 1): the first character as a string, for the fast-scroll label the callers
     * upper-case (R8 folded the count 1 into the call).
     */
    public static String N(CharSequence text) {
        return StringsKt.take(text.toString(), 1);
    }
}
