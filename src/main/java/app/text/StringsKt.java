package app.text;

/** Kotlin's StringsKt under the package a decompiled file imports it from. */
public final class StringsKt {
    private StringsKt() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
