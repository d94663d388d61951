package com.google.android.gms.internal.measurement

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController

/**
 * Mavericks' simpleController over two view models under the short name PlaylistFragment's
 * decompiled file uses: e builds the models from both states while the fragment has a view.
 */
object a1_2 {
    @JvmStatic
    fun <SA : MavericksState, SB : MavericksState> e(
        fragment: Fragment,
        viewModel1: MavericksViewModel<SA>,
        viewModel2: MavericksViewModel<SB>,
        buildModels: (EpoxyController, SA, SB) -> Unit,
    ): MvRxEpoxyController = MvRxEpoxyController {
        // Models are built only while the view exists, as Mavericks' simpleController does.
        if (fragment.view != null && !fragment.isRemoving) {
            withState(viewModel1, viewModel2) { state1, state2 -> buildModels(this, state1, state2) }
        }
    }
}
