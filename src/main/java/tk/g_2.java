package tk;

/** Kotlin's KProperty under the short name LibraryTabBaseFragment's decompiled files use (their own obfuscation map). */
public interface g_2<V> extends kotlin.reflect.KProperty<V> {
}
