package com.google.android.gms.internal.ads;

/**
 * A holder of three values under the name R8 gave it in the Mobile Ads SDK's package; the embedded
 * artwork fetcher keeps its picture stream (a), file descriptor (b) and retriever (c) in one.
 */
public final class Sv {
    public Object a;
    public Object b;
    public Object c;
}
