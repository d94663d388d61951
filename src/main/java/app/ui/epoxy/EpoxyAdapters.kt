package app.ui.epoxy

import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyModel

/** The model shown at [position], or null when the list has no such row. */
fun EpoxyControllerAdapter.getModelOrNull(position: Int): EpoxyModel<*>? =
    if (position in 0 until itemCount) getModelAtPosition(position) else null
