package wb;

import java.util.regex.Pattern;
import kotlin.text.Regex;

/**
 * Kotlin's Regex under the short name the decompiled files build and call; each call hands on to
 * a real Regex. Field a is Regex's native Pattern.
 */
public final class g_2 {
    public final Pattern a;
    private final Regex regex;

    public g_2(String pattern) {
        this(pattern, 0);
    }

    /** Regex(pattern) with the Pattern flags (the files pass 0). */
    public g_2(String pattern, int flags) {
        this(Pattern.compile(pattern, flags));
    }

    g_2(Pattern pattern) {
        this.a = pattern;
        this.regex = new Regex(pattern);
    }

    /** Regex.replace(input, replacement), replacement first. */
    public final String b(String replacement, CharSequence input) {
        return regex.replace(input, replacement);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
