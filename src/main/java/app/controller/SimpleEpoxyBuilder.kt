package app.controller

import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyController

/**
 * Builds a fragment's Epoxy models with builder, only while the fragment has its view and is not
 * being removed.
 */
class SimpleEpoxyBuilder(
    private val fragment: Fragment,
    private val builder: EpoxyController.() -> Unit,
) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (fragment.view == null || fragment.isRemoving) return
        controller.builder()
    }
}
