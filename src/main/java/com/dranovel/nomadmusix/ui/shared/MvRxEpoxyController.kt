package com.dranovel.nomadmusix.ui.shared

import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController

/** An Epoxy controller, building its models off the main thread, whose models buildModelsCallback adds. */
open class MvRxEpoxyController(
    val buildModelsCallback: EpoxyController.() -> Unit = {},
) : AsyncEpoxyController() {
    override fun buildModels() {
        buildModelsCallback()
    }
}
