package app.ui.misc

import android.content.Context
import app.mediadatabase.GenreItem

/** The text a list item shows as its name. */
object TextFormatter {
  fun format(context: Context, item: GenreItem): String = item.name
}
