package com.dranovel.nomadmusix.ui.themechooser

import app.settings2.AppTheme
import com.airbnb.mvrx.MavericksState

/**
 * The theme chooser's state: the theme in use, the one picked in the list, whether the user has
 * premium (premium themes need it), and the text colour forced on the preview (null for the
 * theme's own; SelvaBexCallback sets it).
 */
data class ThemeChooserState(
    @JvmField val currentTheme: AppTheme = AppTheme.Default,
    @JvmField val selectedTheme: AppTheme = currentTheme,
    @JvmField val isPremiumUser: Boolean = false,
    val forcedTextColor: Int? = null,
) : MavericksState
