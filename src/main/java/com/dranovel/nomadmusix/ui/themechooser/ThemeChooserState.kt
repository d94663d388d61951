package com.dranovel.nomadmusix.ui.themechooser

import com.airbnb.mvrx.MavericksState

/**
 * The theme chooser's state, with what the built code reads of it: the text colour forced on the
 * preview (null for the theme's own; SelvaBexCallback sets it). The screen itself is not built yet.
 */
data class ThemeChooserState(val forcedTextColor: Int? = null) : MavericksState
