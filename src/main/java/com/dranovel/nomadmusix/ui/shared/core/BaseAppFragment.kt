package com.dranovel.nomadmusix.ui.shared.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView

/**
 * Base of the app's fragments: inflates its view binding with [bindingInflater] (held in [binding]
 * between onCreateView and onDestroyView) and is a Mavericks view.
 */
abstract class BaseAppFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    private val hasOptionsMenu: Boolean,
) : Fragment(), MavericksView {

    /** The view binding while the view exists, else null. */
    @JvmField
    var binding: VB? = null

    /** The same binding, under the name LibraryTabBaseFragment's decompiled file reads. */
    @JvmField
    var viewBinding: VB? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(hasOptionsMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        val inflated = (inflateBinding(inflater, container) as VB?) ?: bindingInflater(inflater, container, false)
        binding = inflated
        viewBinding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        viewBinding = null
    }

    /**
     * A binding inflated otherwise than with the constructor's inflater (a screen choosing between
     * layouts), or null for the constructor's.
     */
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    /** The name this screen is logged under; null for screens that are not logged. */
    open fun getScreenName(): String? = null

    /** Mavericks state changed; screens without view-model state draw nothing here. */
    override fun invalidate() = Unit
}
