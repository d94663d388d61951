package dk;

/** Holds Kotlin's Unit under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map) (i_2.a is Unit.INSTANCE). */
public final class i_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private i_2() {
    }
}
