package app.text;

import java.util.List;

/** Kotlin's StringsKt.split under the name a decompiled file calls it by. */
public final class StringSplitting {
    private StringSplitting() {
    }

    /**
     * split$default(text, delimiters, limit, mask): mask 4 leaves the limit at 0 (no limit); the
     * case is not ignored.
     */
    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
