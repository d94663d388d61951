package app.genre

/** The genre screen's list state under the name the Kotlin callbacks use. */
typealias GenreState = app.genre.ui.GenreViewState
