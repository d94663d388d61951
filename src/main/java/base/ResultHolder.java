package base;

/** Kotlin's ResultKt under the name the decompiled files import from this package. */
public final class ResultHolder {
    private ResultHolder() {
    }

    /** ResultKt.throwOnFailure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
