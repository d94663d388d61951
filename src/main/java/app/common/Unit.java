package app.common;

/** Holds Kotlin's Unit under the name the decompiled files import from this package (Unit.INSTANCE). */
public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
