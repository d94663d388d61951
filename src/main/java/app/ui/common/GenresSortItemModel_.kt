package app.ui.common

/** A genre's row model, under the name the genres list's scroller label looks it up by. */
typealias GenresSortItemModel_ = app.ui.listitems.GenreItemModel
