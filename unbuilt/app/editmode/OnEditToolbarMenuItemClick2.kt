package app.editmode

/**
 * Suspends until playLast finishes and passes its result through unchanged.
 */
internal suspend inline fun OnEditToolbarMenuItemClick2(delegate: EditModeFeature<*, *, *>) = delegate.playLast()
