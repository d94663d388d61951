package text;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.replace under the name a decompiled file calls it by. */
public final class StringReplacer {
    private StringReplacer() {
    }

    /** replace(text, oldValue, newValue): every occurrence, case kept. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
