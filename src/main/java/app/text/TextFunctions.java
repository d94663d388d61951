package app.text;

/** Kotlin's StringsKt.trim under the name a decompiled file calls it by. */
public final class TextFunctions {
    private TextFunctions() {
    }

    /** trim(text): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
