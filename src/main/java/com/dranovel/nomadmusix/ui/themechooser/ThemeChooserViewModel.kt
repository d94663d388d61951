/*
 * Keeps the theme picked in the chooser. The factory builds the starting state from the stored
 * theme and the premium purchase check, and select() changes only the pick.
 */
package com.dranovel.nomadmusix.ui.themechooser

import app.settings2.AppPrefs
import app.settings2.AppTheme
import app.viewmodel.BaseViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import org.koin.android.ext.android.get
import premium.IsPremiumPurchasedUseCase

/** Holds the theme picked in the chooser, starting from the stored theme and the premium state. */
class ThemeChooserViewModel(initialState: ThemeChooserState) : BaseViewModel<ThemeChooserState>(initialState) {

    /**
     * The copy leaves currentTheme and isPremiumUser at their starting values.
     */
    fun select(theme: AppTheme) = setState { copy(selectedTheme = theme) }

    companion object : MavericksViewModelFactory<ThemeChooserViewModel, ThemeChooserState> {
        override fun initialState(viewModelContext: ViewModelContext): ThemeChooserState {
            val activity = viewModelContext.activity
            // selectedTheme is left at its default, currentTheme, so the stored theme starts out
            // picked.
            return ThemeChooserState(
                currentTheme = activity.get<AppPrefs>().appTheme.value,
                isPremiumUser = activity.get<IsPremiumPurchasedUseCase>().isPurchased(),
            )
        }

        override fun create(viewModelContext: ViewModelContext, state: ThemeChooserState) = ThemeChooserViewModel(state)
    }
}
