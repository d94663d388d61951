@file:JvmName("MessageHostFinders")

package host

import androidx.fragment.app.Fragment
import app.themed.view.ThemedView
import app.themed.view.ThemedViews

/** A fragment's message host under the name this package's callers use (null when its activity is none). */
fun findMessageHost(fragment: Fragment): ThemedView? = ThemedViews.find(fragment)
