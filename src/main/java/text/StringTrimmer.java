package text;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt.removeSuffix under the name a decompiled file calls it by. */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    /** removeSuffix(text, suffix). */
    public static String trimSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
