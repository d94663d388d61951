package lazy;

/** Kotlin's Lazy under the name a decompiled file declares; Za.o_2 values (what Za.g_2 makes) are ones. */
public interface Lazy2<T> extends kotlin.Lazy<T> {
}
