package Za;

/**
 * The lazy value Kotlin's lazy() returns (SynchronizedLazyImpl and kin) under the short name the
 * decompiled files use (also their o_2 and Kotlin's Lazy); it hands each call on to the real lazy value
 * it wraps.
 */
public final class f_2<T> implements o_2<T>, kotlin.Lazy<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    f_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
