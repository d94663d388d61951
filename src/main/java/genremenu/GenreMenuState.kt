package genremenu

/** The genre menu's state (app.genremenu.GenreMenuState) under the package its actions import. */
typealias GenreMenuState = app.genremenu.GenreMenuState
