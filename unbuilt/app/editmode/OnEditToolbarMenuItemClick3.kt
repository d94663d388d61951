package app.editmode

/**
 * Suspends until playSelected finishes and passes its result through unchanged.
 */
internal suspend inline fun OnEditToolbarMenuItemClick3(delegate: EditModeFeature<*, *, *>) = delegate.playSelected()
