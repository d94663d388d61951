package dk;

import kotlin.jvm.functions.Function0;

/** The lazy value Kotlin's lazy(initializer) makes, under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map). */
public final class g_2<T> implements kotlin.Lazy<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    public g_2(Function0<? extends T> initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer);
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
