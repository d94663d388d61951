package Za;

/** Kotlin's ResultKt under the package the decompiled files import it from. */
public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
