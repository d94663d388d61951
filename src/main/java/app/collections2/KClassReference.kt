package app.collections2

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

/**
 * A class's KClass as an e_2, the type the view models' key lambdas (the *ClassName classes) are
 * built with; its Java class is there for getJavaClass (F7.a_2) as for Kotlin's own references.
 */
class KClassReference<T : Any>(private val kClass: KClass<T>) : e_2<T>, KClass<T> by kClass, ClassBasedDeclarationContainer {
    override val jClass: Class<*>
        get() = kClass.java

    companion object {
        @JvmStatic
        fun <T : Any> of(javaClass: Class<T>): e_2<T> = KClassReference(javaClass.kotlin)
    }
}
