package com.dranovel.nomadmusix.ui.shared.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView

/**
 * Base of the app's fragments that read their view binding as never null while the view exists
 * ([binding]; [bindingOrNull] outside that time), inflated with [bindingInflater]; a Mavericks view.
 */
abstract class BoundAppFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val hasOptionsMenu: Boolean,
) : Fragment(), MavericksView {

    /** The view binding while the view exists, else null. */
    var bindingOrNull: VB? = null
        private set

    /** The view binding; only read while the view exists. */
    val binding: VB
        get() = checkNotNull(bindingOrNull) { "The view binding is read while the fragment has no view" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(hasOptionsMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = bindingInflater(inflater, container, false)
        bindingOrNull = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bindingOrNull = null
    }

    /** Mavericks state changed; screens without view-model state draw nothing here. */
    override fun invalidate() = Unit
}
