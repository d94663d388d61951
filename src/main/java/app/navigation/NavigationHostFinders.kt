@file:JvmName("NavigationHostFinders")

package app.navigation

import androidx.fragment.app.Fragment

/** A fragment's navigation host under the name this package's callers use (null when its activity is none). */
fun Fragment.findNavigator(): NavigationHost? = NavigationHosts.find(this)
