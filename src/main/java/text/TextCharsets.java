package text;

import java.nio.charset.Charset;

/** Holds Kotlin's Charsets.UTF_8 (the default charset of Kotlin's reader and writer helpers) under the name some decompiled files read. */
public final class TextCharsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private TextCharsets() {
    }
}
