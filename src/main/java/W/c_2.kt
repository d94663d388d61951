package W

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Compose's ComposableLambdaImpl under the obfuscated name the purchase screen's compiled code
 * calls (p: invoke(composer, changed)); hands on to the real ComposableLambda [real], whose block
 * runs the compiled Java lambda with a shim composer.
 */
class c_2(@JvmField val real: ComposableLambda) {
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, JavaBlock(block)))

    fun p(composer: O.Composer, changed: Int): Any? = real.invoke(composer.real, changed)

    /** A compiled Java lambda (composer and changed last, as Function2 or Function3) as a real block; equal over the same lambda. */
    @Suppress("UNCHECKED_CAST")
    internal class JavaBlock(private val block: Any) : (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any? {
        override fun invoke(c: Composer, changed: Int) =
            (block as Function2<Any?, Any?, Any?>).invoke(runtime.ComposerImpl.wrap(c), changed)

        override fun invoke(p1: Any?, c: Composer, changed: Int) =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, runtime.ComposerImpl.wrap(c), changed)

        override fun equals(other: Any?) = other is JavaBlock && other.block == block
        override fun hashCode() = block.hashCode()
    }
}
