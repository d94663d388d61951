package text;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under the name a decompiled file calls it by; each member hands on to it. */
public final class StringOps {
    private StringOps() {
    }

    /** substringBeforeLast(text, delimiter, missingDelimiterValue). */
    public static String substringBeforeLast(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBeforeLast(text, delimiter, missingDelimiterValue);
    }

    /** trim(text): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
