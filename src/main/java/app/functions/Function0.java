package app.functions;

/**
 * Kotlin's Function0 under the package the decompiled files import it from. They implement it by
 * invoke or, in some files, by create; each default hands on to the other, so an implementer
 * overrides one of the two.
 */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return create();
    }

    /** invoke, as some files name it. */
    default R create() {
        return invoke();
    }
}
