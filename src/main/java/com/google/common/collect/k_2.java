package com.google.common.collect;

import java.util.AbstractList;

/**
 * Guava's ImmutableList under the short name the playback files use (the files hold it by this
 * type): e is the empty list. Only the empty list is made.
 */
public final class k_2 extends AbstractList<Object> {
    public static final k_2 e = new k_2();

    private k_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
