package Za;

/** Kotlin's Lazy under the short name the decompiled files declare (a lazy.Lazy2, so a Kotlin Lazy); g_2 makes the values. */
public interface o_2<T> extends lazy.Lazy2<T> {
}
