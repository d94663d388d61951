@file:JvmName("HostFinders")

package fragmentext

import androidx.fragment.app.Fragment
import app.navigation.NavigationHost
import app.navigation.NavigationHosts
import app.themed.view.ThemedView
import app.themed.view.ThemedViews

/** A fragment's navigation host (null when its activity is none). */
fun Fragment.findNavigator(): NavigationHost? = NavigationHosts.find(this)

/** A fragment's message host (null when its activity is none). */
fun Fragment.findMessageHost(): ThemedView? = ThemedViews.find(this)
