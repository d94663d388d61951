package com.airbnb.epoxy

import android.view.View

/**
 * Epoxy's EpoxyModelTouchCallback under the short names PlaylistFragment's decompiled file uses:
 * a = movement flags of a model, i = long-press drag enabled, r = clearView, t = onDragReleased,
 * u = onDragStarted, v = onModelMoved.
 */
abstract class w_2<T : EpoxyModel<*>>(
    controller: EpoxyController,
    modelClass: Class<T>,
) : EpoxyModelTouchCallback<T>(controller, modelClass) {

    abstract fun a(model: T): Int

    open fun i(): Boolean = true

    open fun r(itemView: View, model: T) = Unit

    open fun t(itemView: View, model: T) = Unit

    open fun u(model: T, itemView: View) = Unit

    open fun v(fromPosition: Int, toPosition: Int, itemView: View, modelBeingMoved: T) = Unit

    override fun getMovementFlagsForModel(model: T, adapterPosition: Int): Int = a(model)

    override fun isLongPressDragEnabled(): Boolean = i()

    override fun clearView(model: T, itemView: View) {
        super.clearView(model, itemView)
        r(itemView, model)
    }

    override fun onDragStarted(model: T, itemView: View, adapterPosition: Int) = u(model, itemView)

    override fun onDragReleased(model: T, itemView: View) = t(itemView, model)

    override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: T, itemView: View) =
        v(fromPosition, toPosition, itemView, modelBeingMoved)
}
