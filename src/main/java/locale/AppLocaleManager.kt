package locale

/** The app's collator and its locale-change events, under the name the albums list takes them by. */
typealias AppLocaleManager = app.collation.CollatorHolder
