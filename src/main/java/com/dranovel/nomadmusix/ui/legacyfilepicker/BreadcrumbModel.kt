package com.dranovel.nomadmusix.ui.legacyfilepicker

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.dranovel.nomadmusix.R

/** One step of the picker's path in its breadcrumb row (layout list_item_breadcrumb): its label; a tap runs [onClick]. */
class BreadcrumbModel(private val label: String, private val onClick: () -> Unit) : EpoxyModel<TextView>() {
    override fun getDefaultLayout(): Int = R.layout.list_item_breadcrumb

    override fun bind(view: TextView) {
        view.text = label
        view.setOnClickListener { onClick() }
    }

    override fun unbind(view: TextView) {
        view.setOnClickListener(null)
    }

    override fun equals(other: Any?): Boolean = other is BreadcrumbModel && super.equals(other) && label == other.label

    override fun hashCode(): Int = 31 * super.hashCode() + label.hashCode()
}
