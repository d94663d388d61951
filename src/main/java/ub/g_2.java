package ub;

/** Kotlin's KProperty under the short name the decompiled files' property arrays use. */
public interface g_2<V> extends kotlin.reflect.KProperty<V> {
}
