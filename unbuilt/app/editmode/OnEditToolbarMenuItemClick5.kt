package app.editmode

/**
 * Suspends until shareTracks finishes and passes its result through unchanged.
 */
internal suspend inline fun OnEditToolbarMenuItemClick5(delegate: EditModeFeature<*, *, *>) = delegate.shareTracks()
