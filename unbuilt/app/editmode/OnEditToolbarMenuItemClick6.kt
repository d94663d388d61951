package app.editmode

/**
 * Suspends until deleteFiles finishes and passes its result through unchanged.
 */
internal suspend inline fun OnEditToolbarMenuItemClick6(delegate: EditModeFeature<*, *, *>) = delegate.deleteFiles()
