/*
 * Builds the chooser's view in code: a RadioGroup with one button per AppTheme, then Apply, in a
 * scrolling column. Row taps store the pick in ThemeChooserViewModel, and Apply passes the state
 * read at tap time to ThemeChangeAction kind 2.
 */
package com.dranovel.nomadmusix.ui.themechooser

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import app.dialogs.PremiumPurchaseOpener
import app.playback.ThemeChangeAction
import app.settings2.AppPrefs
import app.settings2.AppTheme
import app.theme.ThemeMapper
import app.themed.view.ThemedMavericksActivity
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.viewModel
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import org.koin.android.ext.android.inject

/**
 * The theme chooser: one row a theme (premium themes marked), and Apply, which applies the picked
 * theme (ThemeChangeAction) or, for a premium theme without premium, opens the purchase screen.
 */
class ThemeChooserActivity : ThemedMavericksActivity() {

    val premiumPurchaseOpener: PremiumPurchaseOpener by inject()

    val appPrefs: AppPrefs by inject()

    @OptIn(InternalMavericksApi::class)
    val viewModel: ThemeChooserViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.more_theme)
        // The state is read once, only to set the starting check. Later picks stay checked through
        // the RadioGroup itself, not by redrawing from state.
        val current = withState(viewModel) { it.selectedTheme }
        val group = RadioGroup(this)
        for (theme in AppTheme.values()) {
            val name = getString(ThemeMapper.themeResources(theme).tonalIndex)
            group.addView(RadioButton(this).apply {
                // Adding 1 keeps every id above zero (the theme with ordinal 0 gets id 1), and the
                // group needs distinct ids to keep one button checked.
                id = theme.ordinal + 1
                // Themes with isDark show their name inside the premium-theme string.
                text = if (theme.isDark) getString(R.string.theme_chooser_premium_theme, name) else name
                isChecked = theme == current
                setOnClickListener { viewModel.select(theme) }
            })
        }
        val apply = Button(this).apply {
            setText(R.string.theme_chooser_apply)
            // withState reads the state when Apply is tapped, so the latest select() reaches the
            // action.
            setOnClickListener { withState(viewModel) { ThemeChangeAction(2, this@ThemeChooserActivity).invoke(it) } }
        }
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(group)
            addView(apply)
        }
        setContentView(ScrollView(this).apply { addView(content) })
    }
}
