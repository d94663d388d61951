package app.functions;

/** Kotlin's Function1 as a decompiled file implements it: apply(p1) is invoke(p1). */
public interface SingleArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R apply(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return apply(p1);
    }
}
