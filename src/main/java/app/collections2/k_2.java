package app.collections2;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the short name some decompiled files import from this package (as ob.k_2). */
public final class k_2 {
    private k_2() {
    }

    /** Intrinsics.areEqual. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull. */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * A string concatenation R8 outlined into this class: the second argument, then the first
     * (h(id, "/storage/") gives "/storage/" + id).
     */
    public static String h(String tail, String head) {
        return head + tail;
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
