package app.editmode

/**
 * Suspends until playNext finishes and passes its result through unchanged.
 */
internal suspend inline fun OnEditToolbarMenuItemClick1(delegate: EditModeFeature<*, *, *>) = delegate.playNext()
