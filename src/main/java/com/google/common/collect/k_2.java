package com.google.common.collect;

/** Guava's ImmutableList under the short name the playback files use: e is the empty list. */
public final class k_2 {
    public static final ImmutableList<Object> e = ImmutableList.of();

    private k_2() {
    }
}
