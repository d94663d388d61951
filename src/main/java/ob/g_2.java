package ob;

/** Kotlin's DefaultConstructorMarker under the short name the decompiled files use; only null is passed. */
public final class g_2 {
    private g_2() {
    }
}
