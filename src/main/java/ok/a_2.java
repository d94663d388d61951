package ok;

/** Kotlin's Function0 as LibraryTabBaseFragment's decompiled files implement it: c() is invoke(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
