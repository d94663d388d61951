package x;

import androidx.collection.LruCache;

/** AndroidX LruCache under the short name the decompiled files use: b = get, c = put. */
public class w_2<K, V> extends LruCache<K, V> {
    public w_2(int maxSize) {
        super(maxSize);
    }

    /** get(key). */
    public final V b(K key) {
        return get(key);
    }

    /** put(key, value). */
    public final V c(K key, V value) {
        return put(key, value);
    }
}
