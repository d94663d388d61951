package com.dranovel.nomadmusix.ui.widgetconfigure

import androidx.fragment.app.Fragment
import app.ui.widgets.WidgetConfigureState
import com.dranovel.nomadmusix.ui.shared.FragmentViewModels

/**
 * The widget configuration, inside WidgetConfigureActivity (declared in its layout): the host of
 * the configuration's view model, which the screen's click listeners change.
 */
class WidgetConfigureFragment : Fragment() {

    /** The companion, under the name the Java listeners read it by (WidgetConfigureFragment.Companion). */
    companion object {}

    private val viewModelLazy = FragmentViewModels.lazyViewModel(
        this,
        WidgetConfigureViewModel::class.java,
        WidgetConfigureState::class.java,
    ) { null }

    val viewModel: WidgetConfigureViewModel
        get() = viewModelLazy.value
}
