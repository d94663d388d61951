package Za;

/** Kotlin's Lazy under the package the decompiled files import it from; LazyKt makes the values. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}
