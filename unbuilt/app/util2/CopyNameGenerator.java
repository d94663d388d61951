/*
 * Produces the next copy name for a string. A trailing "(n)" whose n parses as an int leads to
 * pattern.b with "(n+1)"; anything else gets " (1)" appended. The digits are parsed by a
 * hand-written loop with overflow checks, so a number outside int range counts as not parsed.
 */
package app.util2;

import U0.u_2;

import java.util.regex.Matcher;

import app.collections2.Intrinsics;

import wb.g_2;

public final class CopyNameGenerator {
    /**
     * Matches a parenthesised run of digits at the very end of the string. Group 1 holds the
     * digits.
     */
    public static final g_2 pattern = new g_2("\\((\\d+)\\)$", 0);

    public static String withIncrementedSuffix(String name) {
        Intrinsics.e(name, "name");
        Matcher matcher = pattern.a.matcher(name);
        Intrinsics.d(matcher, "matcher(...)");
        wb.d_2 match = u_2.d(matcher, 0, name);
        Integer suffixNumber = null;
        // Parses the number inside the trailing "(n)"; leaves suffixNumber null when it is not a valid int
        parse:
        {
            if (match == null) {
                break parse;
            }
            String numString = (String) ab.u_2.u(1, match.a());
            if (numString == null) {
                break parse;
            }
            B1.a_2.a(10);
            int length = numString.length();
            if (length == 0) {
                break parse;
            }
            char firstChar = numString.charAt(0);
            int limit = -2147483647;
            int start;
            boolean negative;
            // A leading '+' or '-' is accepted only when at least one character follows it. Any
            // other leading non-digit ends the parse, and a later non-digit breaks out of the
            // loop.
            if (Intrinsics.f(firstChar, 48) < 0) {
                if (length == 1) {
                    break parse;
                }
                if (firstChar == '+') {
                    negative = false;
                    start = 1;
                } else if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    negative = true;
                    start = 1;
                } else {
                    break parse;
                }
            } else {
                negative = false;
                start = 0;
            }
            // The value is accumulated as a negative number to cover Integer.MIN_VALUE
            int limitBeforeMul = -59652323;
            int result = 0;
            // Trace for "12": result goes 0 to -1, then -10 to -12. With no sign it is negated to
            // 12.
            for (int index = start; ; index++) {
                if (index >= length) {
                    suffixNumber = negative ? Integer.valueOf(result) : Integer.valueOf(-result);
                    break;
                }
                int digit = Character.digit((int) numString.charAt(index), 10);
                if (digit < 0) {
                    break;
                }
                // The first time result drops below -59652323, the bound tightens to limit / 10,
                // which is -214748364 for an unsigned value. A second drop, or a value below the
                // new bound, stops the parse.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        break;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        break;
                    }
                }
                int scaled = result * 10;
                // For "2147483648" the last step has scaled -2147483640 against limit + 8 =
                // -2147483639, so parsing stops and suffixNumber stays null. "2147483647" passes
                // with exact equality.
                if (scaled < limit + digit) {
                    break;
                }
                result = scaled - digit;
            }
        }
        // "Copy (4)" sends "(5)" and the name to pattern.b. "Copy" becomes "Copy (1)", and "Copy
        // (2147483648)" becomes "Copy (2147483648) (1)".
        return suffixNumber != null ? pattern.b("(" + (suffixNumber.intValue() + 1) + ")", name) : name.concat(" (1)");
    }
}
