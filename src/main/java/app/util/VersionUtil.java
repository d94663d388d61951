/*
 * Compares dotted version strings part by part as integers, after both strings pass through
 * NON_VERSION_CHARS.
 */
package app.util;

import java.util.List;

public final class VersionUtil {
    public static final wb.g_2 NON_VERSION_CHARS;

    static {
        NON_VERSION_CHARS = new wb.g_2("[^0-9.]", 0);
    }

    // Missing or empty parts count as zero; equal versions count as at least the base.
    public static boolean isVersionAtLeast(String base, String version) {
        ob.k_2.e(base, "base");
        wb.g_2 nonVersionChars = NON_VERSION_CHARS;
        List baseParts = wb.r_2.B(nonVersionChars.b("", base), new String[]{"."}, 0, 6);
        List versionParts = wb.r_2.B(nonVersionChars.b("", version), new String[]{"."}, 0, 6);
        int partCount = Math.max(baseParts.size(), versionParts.size());
        // The first unequal part decides, and the comparison is numeric rather than textual: parts
        // [1, 2] against [1, 10] return true at the second part because 10 > 2.
        for (int i = 0; i < partCount; i++) {
            String basePart = (String) ab.u_2.u(i, baseParts);
            int versionNumber = 0;
            // Integer.parseInt runs on each non-empty part, so a part beyond int range or one that
            // is still non-numeric throws NumberFormatException.
            int baseNumber = basePart != null && !basePart.isEmpty() ? Integer.parseInt(basePart) : 0;
            String versionPart = (String) ab.u_2.u(i, versionParts);
            if (versionPart != null && !versionPart.isEmpty()) {
                versionNumber = Integer.parseInt(versionPart);
            }
            if (versionNumber > baseNumber) {
                return true;
            }
            if (versionNumber < baseNumber) {
                return false;
            }
        }
        return true;
    }
}
