package vb;

/** Kotlin's Sequence under the short name the decompiled files implement. */
public interface e_2<T> extends kotlin.sequences.Sequence<T> {
}
