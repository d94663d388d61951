package app.util

import androidx.fragment.app.Fragment
import app.themed.view.ThemedView
import app.themed.view.ThemedViews

object FragmentUtils {
    /** The message host a result of fragment's action is reported on, or null. */
    @JvmStatic
    fun sourceOf(fragment: Fragment): ThemedView? = ThemedViews.find(fragment)
}
