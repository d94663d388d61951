package app.editmode

/**
 * Suspends until addToPlaylist finishes and passes its result through unchanged.
 */
internal suspend inline fun OnEditToolbarMenuItemClick4(delegate: EditModeFeature<*, *, *>) = delegate.addToPlaylist()
