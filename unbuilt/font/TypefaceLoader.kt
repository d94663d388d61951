/*
 * Turns a font request into a result holding a Typeface. Null or c_2 families go to
 * resolver.a(weight, style), and q_2 families go to resolver.b. Any other family throws.
 */
package font

import M0.B_2
import M0.c_2
import M0.h_2
import M0.k_2
import M0.q_2
import M0.r_2
import M0.z_2
import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

private class TypefaceLoader(private val feature: h_2, private val request: z_2) :
  Lambda<B_2.a_2>(1), (Function1<*, *>) -> B_2.a_2 {
  override fun invoke(callback: Function1<*, *>): B_2.a_2 {
    val family = request.a
    if (family is k_2) {
      throw NullPointerException()
    }
    val style = request.c
    val weight = request.b

    val isGenericFont = family == null || family is c_2
    val resolver = feature.e.a
    // Every non-throwing branch yields a typeface that is wrapped with true.
    val typeface: Typeface = when {
      isGenericFont -> resolver.a(weight, style)

      family is q_2 -> resolver.b(family, weight, style)

      family is r_2 -> throw NullPointerException(
        "null cannot be cast to non-null type androidx.compose.ui.text.platform.AndroidTypeface"
      )

      else -> throw IllegalStateException("Could not load font")
    }
    return B_2.a_2(typeface, true)
  }
}
