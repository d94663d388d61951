/*
 * Inflates the About layout and wires the toolbar's back arrow to navigate up. It places
 * AboutPreferenceFragment's rows in the child container.
 */
package com.dranovel.nomadmusix.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.navigation.NavigationHosts
import com.dranovel.nomadmusix.R

/** The About screen pushed from More: a toolbar with back over AboutPreferenceFragment's rows. */
class AboutFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_about, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If NavigationHosts.find returns null, the tap does nothing.
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { NavigationHosts.find(this)?.navigateUp() }
        // Only on first creation: after a restore, the child fragment manager brings back the row
        // fragment itself, and replacing it would discard its restored state.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(R.id.about_container, AboutPreferenceFragment()).commit()
        }
    }
}
