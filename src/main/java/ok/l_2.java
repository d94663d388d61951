package ok;

/** Kotlin's Function1 as LibraryTabBaseFragment's decompiled files implement it: b(p1) is invoke(p1). */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
