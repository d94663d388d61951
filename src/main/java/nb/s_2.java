package nb;

import java.io.Serializable;

/**
 * Kotlin's Function5 as a decompiled suspend lambda implements it: e(p1, ..., p5) is invoke, with
 * the last argument, the continuation, typed Serializable (Kotlin's continuation objects,
 * BaseContinuationImpl and its subclasses, are).
 */
public interface s_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    Object e(Object p1, Object p2, Object p3, Object p4, Serializable p5);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return (R) e(p1, p2, p3, p4, (Serializable) fb.i_2.frame(p5));
    }
}
