/*
 * Gives Java callers one static call that builds an MvRxEpoxyController around a
 * ViewModelEpoxyBuilder. That builder joins the fragment, the view model and the model-building
 * lambda.
 */
package app.mvrx

import androidx.fragment.app.Fragment
import app.controller.ViewModelEpoxyBuilder
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.dranovel.nomadmusix.ui.shared.MvRxEpoxyController

object EpoxyControllerFactory {
    /** A controller of fragment whose models builder adds from viewModel's current state. */
    @JvmStatic
    fun <S : MavericksState> simpleController(
        fragment: Fragment,
        viewModel: MavericksViewModel<S>,
        builder: EpoxyController.(state: S) -> Unit,
    ): MvRxEpoxyController = MvRxEpoxyController(ViewModelEpoxyBuilder(fragment, viewModel, builder))
}
