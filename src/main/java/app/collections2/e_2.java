package app.collections2;

/** Kotlin's KClass (the ClassReference type) under the short name some decompiled files declare. */
public interface e_2<T> extends kotlin.reflect.KClass<T> {
}
