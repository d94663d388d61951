package nb;

/** Kotlin's Function0 as the decompiled files implement it: d() is invoke(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
