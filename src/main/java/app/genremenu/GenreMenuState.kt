package app.genremenu

import app.mediadatabase.GenreItem
import app.viewmodel.ViewModelState

/** The genre menu's state: its genre, null until loaded. */
data class GenreMenuState(
  @JvmField val genre: GenreItem? = null
) : ViewModelState
