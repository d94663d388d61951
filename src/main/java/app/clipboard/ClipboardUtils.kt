/*
 * Wraps Android's ClipboardManager so any caller can place plain text with one static call.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Puts text on the device clipboard. */
object ClipboardUtils {
  /**
   * Lets Java call copyText on the class itself, without INSTANCE.
   */
  @JvmStatic
  fun copyText(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The new clip has a null label and replaces the current primary clip.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
  }
}
