package wb;

import java.nio.charset.Charset;

/** Holds Kotlin's Charsets.UTF_8 under the short name the decompiled files read. */
public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a_2() {
    }
}
