package W

import androidx.compose.runtime.internal.composableLambda

/** Compose's ComposableLambdaKt (rememberComposableLambda, as b) under the obfuscated name the purchase screen's compiled code calls; hands on to androidx.compose.runtime.internal.ComposableLambdaKt. */
object d_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: O.Composer): c_2 = c_2(composableLambda(composer.real, key, true, c_2.JavaBlock(block)))
}
