/*
 * Carries one of three state updates, chosen by kind and applied to whatever state object the
 * caller passes in. Kind 0 queues a repeat mode change on a player. Kind 1 returns a copy of a
 * result state with a new bitrate. Any other kind applies the theme chooser's selection to the
 * given activity. Only kind 1 returns a new state; the other branches return Unit.
 */
package app.playback

import analytics.Screens
import androidx.lifecycle.lifecycleScope
import app.player.PlaybackEvent
import app.theme3.ThemeUpdater
import applog.LogRoot
import com.google.firebase.analytics.FirebaseAnalytics
import com.dranovel.nomadmusix.musicplayer.PlaybackMode.RepeatMode
import com.dranovel.nomadmusix.musicplayer.PlayerHolder
import com.dranovel.nomadmusix.ui.dormetix.result.DormeTixResultState
import com.dranovel.nomadmusix.ui.themechooser.ApplyClickCoroutine
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserActivity
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserState
import common.DialogFactory
import kotlinx.coroutines.launch
import app.dormetix.dispatch.DispatchLambda
import app.settings2.AppTheme

class ThemeChangeAction(
    val kind: Int,
    val payload: Any?,
) : (Any?) -> Any {
    /**
     * The state and payload must have the types each kind expects, or the casts throw
     * ClassCastException.
     */
    override fun invoke(state: Any?): Any = when (kind) {
        0 -> {
            val holder = state as PlayerHolder
            holder.player.enqueueAction(PlaybackEvent.SetRepeatMode(payload as RepeatMode))
            Unit
        }
        1 -> {
            val s = state as DormeTixResultState
            s.copy(outBitrate = payload as String)
        }
        else -> {
            val psh = state as ThemeChooserState
            val activity = payload as ThemeChooserActivity
            if (psh.currentTheme != psh.selectedTheme) {
                val t = psh.selectedTheme
                val analytics = Screens.ThemeChooserScreen.instance
                analytics.action("applyTheme").param("data", t.key).send()
                // A dark theme for a user who is not premium opens the purchase flow instead, and
                // nothing is saved or applied.
                if (t.isDark && !psh.isPremiumUser) {
                    analytics.viewOf("premiumAlert").send()
                    activity.premiumPurchaseOpener.openPurchase(activity, "theme_chooser", true)
                } else {
                    // The dialog stays open and is handed to ApplyClickCoroutine, which is
                    // launched below in the activity's lifecycle scope.
                    val loading = DialogFactory.createProgressDialog(activity)
                    loading.show()
                    @Suppress("UNCHECKED_CAST") activity.appPrefs.themePref().update(DispatchLambda(3, t) as (AppTheme) -> AppTheme)
                    ThemeUpdater.applyThemeChange(activity, psh.currentTheme, t)
                    // A failure here is only logged, so a theme that is already saved and applied
                    // stays in effect.
                    try {
                        FirebaseAnalytics.getInstance(activity.getApplicationContext())
                            .a("theme", activity.appPrefs.themePref().value.key)
                    } catch (e: Throwable) {
                        LogRoot.instance.error(e, "Failed to set userProperty")
                    }
                    activity.lifecycleScope.launch(block = ApplyClickCoroutine(loading, activity, null))
                }
                Unit
            } else {
                // Choosing the theme already in use just closes the chooser.
                activity.finish()
                Unit
            }
        }
    }
}
