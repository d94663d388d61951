/*
 * Handles a dialog button click in one of two ways, chosen by `action`. With action 0, it pastes
 * the first clipboard item into the lyrics field of a SelvaBexActivity, either appending it or
 * replacing the text. It then logs the choice and offers an undo that restores the earlier text.
 * With any other action, it opens the system app-details settings for this package and shows a
 * toast if that fails.
 */
package app.selvabex

import analytics.Screens
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView
import android.widget.Toast
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity

/**
 * Handles button clicks in the lyrics editor dialogs (paste dialog + permission dialog).
 */
internal class LyricsDialogClickListener(
    private val activity: Context,
    private val action: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (action) {
            0 -> {
                // Item 1 appends the clipboard text, any other item replaces the current text
                val appendWithNewline = which == 1
                if (appendWithNewline) {
                    Screens.SelvaBexScreen.instance.click("pasteByAppend").done()
                } else {
                    Screens.SelvaBexScreen.instance.click("pasteByClear").done()
                }
                // Action 0 needs the context to be a SelvaBexActivity, otherwise the cast
                // throws.
                val activity = activity as SelvaBexActivity
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = clipboard.primaryClip
                if (clip != null && clip.itemCount > 0) {
                    // Only the first clip item is used, and it is trimmed, so a clipboard that
                    // holds only whitespace leaves the editor untouched.
                    val clipContent = clip.getItemAt(0)?.coerceToStyledText(activity)?.trim()
                    if (!clipContent.isNullOrEmpty()) {
                        var textContent = clipContent.toString()
                        val oldContent = activity.binding.lyricsEditText.text?.toString() ?: ""
                        // When the editor is empty, append and replace give the same result: the
                        // clipboard text alone.
                        if (appendWithNewline && oldContent.isNotEmpty()) {
                            // Adds a newline only when one is missing. With old text "a\n" and
                            // clip "b" the result is "a\nb"; with old text "a" it is also "a\nb".
                            textContent = if (oldContent.last().toString() == "\n") {
                                oldContent + textContent
                            } else {
                                oldContent + "\n" + textContent
                            }
                        }
                        activity.binding.lyricsEditText.setText(textContent, TextView.BufferType.EDITABLE)
                        // Puts the caret after the last character of the new text.
                        activity.binding.lyricsEditText.setSelection(textContent.length)
                        activity.binding.lyricsEditText.requestFocus()
                        // The undo action receives the text from before the paste, so undoing
                        // restores it whatever mode was used.
                        activity.showUndoSnackbar(
                            R.string.editor_pasteFromClipboard,
                            SetEditorTextAndFocusAction(activity, oldContent)
                        )
                    }
                }
            }

            else -> {
                // Any Throwable from building or starting the intent is caught, and the user sees
                // a toast instead of a crash.
                try {
                    val uri = Uri.parse("package:" + activity.packageName)
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                    intent.addCategory(Intent.CATEGORY_DEFAULT)
                    // A plain assignment replaces any earlier flags. NEW_TASK is required when an
                    // activity is started from a non-Activity context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                } catch (t: Throwable) {
                    kc.a_2.a.d(t, "Failed to open permission settings")
                    Toast.makeText(activity, R.string.editor_clipboardPermissionError, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
