package Za;

/** Kotlin's ResultKt under the short name the decompiled files call. */
public final class m_2 {
    private m_2() {
    }

    /** ResultKt.throwOnFailure. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
