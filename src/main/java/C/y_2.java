package C;

import androidx.room.util.StringUtil;

/** Room's StringUtil under the short name the decompiled files use. */
public final class y_2 {
    private y_2() {
    }

    /** newStringBuilder(). */
    public static StringBuilder g() {
        return StringUtil.newStringBuilder();
    }

    /** appendPlaceholders(builder, count) (the arguments come the other way round). */
    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
