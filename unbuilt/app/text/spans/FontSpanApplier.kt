/*
 * Attaches a typeface over the range of each font span in a spannable text, loading it through the
 * resolver's font loader. A missing weight, style or synthesis falls back to a default before
 * loading.
 */
package app.text.spans

import android.graphics.Typeface
import android.text.Spannable
import font.FontLoadResult
import fontresolver.FontResolverContext
import fontresolver.TypefaceCacheEntry
import text.TextFontSpec
import textstyle.TypefaceSpan

class FontSpanApplier(
    val spannable: Spannable,
    val fontCache: FontResolverContext
) : (TextFontSpec, Int, Int) -> Unit {
    override fun invoke(span: TextFontSpec, start: Int, end: Int) {
        val family = span.family
        val weight = span.weight ?: font.FontWeight.Normal
        val style = span.style?.value ?: 0
        val synthesis = span.synthesis?.value ?: 65535

        val resolver = fontCache.resolver
        val result = resolver.fontLoader.load(family, weight, style, synthesis)
        // A loaded result is used directly; for any other result, the typeface is created from a
        // new cache entry that links to the previous head.
        val typeface = if (result is FontLoadResult.Loaded) {
            result.value as Typeface
        } else {
            // Put the pending result at the head of the resolver's typeface cache
            val new = TypefaceCacheEntry(result, resolver.cacheHead)
            resolver.cacheHead = new
            new.create()
        }

        spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
    }
}
