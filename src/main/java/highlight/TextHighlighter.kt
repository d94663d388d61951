package highlight

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * Marks the search query in a row's text: every case-insensitive occurrence of the query is drawn
 * bold in [color]. Text without the query, or an empty query, comes back as it is.
 */
class TextHighlighter(private val color: Int) {

  fun highlight(text: CharSequence?, query: String?): CharSequence {
    if (text.isNullOrEmpty()) return ""
    val needle = query?.trim().orEmpty()
    if (needle.isEmpty()) return text
    val haystack = text.toString()
    var start = haystack.indexOf(needle, ignoreCase = true)
    if (start < 0) return text
    val spannable = SpannableString(text)
    while (start >= 0) {
      val end = start + needle.length
      spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      start = haystack.indexOf(needle, end, ignoreCase = true)
    }
    return spannable
  }
}
