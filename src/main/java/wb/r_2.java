package wb;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's StringsKt (Strings.kt part) under the short name the decompiled files call. R8 named
 * its members in the alphabetical order of the real names (indexOf, lastIndexOf, removePrefix,
 * split, startsWith, substringAfter, substringAfterLast, substringBefore, trim); each call's
 * arguments and use agree. Where a call passes a mask, its bits mark the arguments left at their
 * defaults, as in Kotlin's $default methods.
 */
public final class r_2 {
    private r_2() {
    }

    /** indexOf$default(text, string, startIndex, ignoreCase, mask): mask 2 = startIndex 0, 4 = ignoreCase false. */
    public static int p(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /**
     * lastIndexOf(text, string) with the mask first: the last index of string in text, or -1
     * (the call passes mask 2, the start left at the last index; the case is not ignored).
     */
    public static int s(int mask, CharSequence text, String string) {
        return StringsKt.lastIndexOf(text, string, StringsKt.getLastIndex(text), false);
    }

    /** removePrefix. */
    public static String x(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** split(text, chars): the pieces between any of the delimiter chars. */
    public static List<String> A(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * split$default(text, delimiters, limit, mask): mask 4 leaves the limit at 0 (no limit); the
     * case is not ignored.
     */
    public static List<String> B(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** startsWith(text, char). */
    public static boolean C(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    /** substringAfter(text, delimiter char, missingDelimiterValue), delimiter first. */
    public static String E(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringAfter(text, delimiter string, missingDelimiterValue). */
    public static String F(String text, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    /** substringAfterLast(text, delimiter char, missingDelimiterValue), delimiter first. */
    public static String G(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }

    /** substringBefore(text, delimiter char, missingDelimiterValue), delimiter first. */
    public static String I(char delimiter, String text, String missingDelimiterValue) {
        return StringsKt.substringBefore(text, delimiter, missingDelimiterValue);
    }

    /** trim(text): without leading and trailing whitespace. */
    public static CharSequence K(CharSequence text) {
        return StringsKt.trim(text);
    }
}
