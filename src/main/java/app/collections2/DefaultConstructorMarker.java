package app.collections2;

/** Kotlin's DefaultConstructorMarker under the package a decompiled file imports it from; only null is passed. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
