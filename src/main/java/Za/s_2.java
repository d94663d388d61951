package Za;

/** Holds Kotlin's Unit under the short name the decompiled files read (s_2.a is Unit.INSTANCE). */
public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private s_2() {
    }
}
