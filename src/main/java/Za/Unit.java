package Za;

/**
 * Holds Kotlin's Unit under the name the decompiled files import from this package: both
 * Unit.INSTANCE and Unit.a are kotlin.Unit.INSTANCE.
 */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
