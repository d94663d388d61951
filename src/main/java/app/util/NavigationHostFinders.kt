@file:JvmName("NavigationHostFinders")

package app.util

import androidx.fragment.app.Fragment
import app.navigation.NavigationHost
import app.navigation.NavigationHosts

/** A fragment's navigation host under the names this package's callers use (null when its activity is none). */
fun Fragment.findAlbumMenuHost(): NavigationHost? = NavigationHosts.find(this)

fun findDialogHost(fragment: Fragment): NavigationHost? = NavigationHosts.find(fragment)
