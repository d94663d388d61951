package text;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.startsWith under the name a decompiled file calls it by. */
public final class StringChecks {
    private StringChecks() {
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
