package x;

import androidx.collection.LongSparseArray;

/** AndroidX LongSparseArray under the short name the decompiled files use. */
public class u_2<E> extends LongSparseArray<E> {
    public u_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** clear(). */
    public final void a() {
        clear();
    }

    /** keyAt(index). */
    public final long g(int index) {
        return keyAt(index);
    }

    /** put(key, value). */
    public final void i(long key, E value) {
        put(key, value);
    }

    /** size(). */
    public final int k() {
        return size();
    }

    /** valueAt(index). */
    public final E l(int index) {
        return valueAt(index);
    }
}
