package nb;

/** Kotlin's Function2 as the decompiled files implement it: p(p1, p2) is invoke(p1, p2). */
public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R p(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return p(p1, p2);
    }
}
