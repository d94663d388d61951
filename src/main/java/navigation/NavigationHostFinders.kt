@file:JvmName("NavigationHostFinders")

package navigation

import androidx.fragment.app.Fragment
import app.navigation.NavigationHost
import app.navigation.NavigationHosts

/** A fragment's navigation host under the name this package's callers use (null when its activity is none). */
fun Fragment.findHost(): NavigationHost? = NavigationHosts.find(this)
