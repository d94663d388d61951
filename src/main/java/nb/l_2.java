package nb;

/** Kotlin's Function1 as the decompiled files implement it: a(p1) is invoke(p1). */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R a(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return a(p1);
    }
}
