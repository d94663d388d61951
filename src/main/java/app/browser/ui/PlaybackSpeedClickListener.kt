package app.browser.ui

import android.view.View
import analytics.Screens
import com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment

/**
 * A menu row's "playback speed". kind 2 (the only one its callers make): target is a
 * PlayerMenuDialogFragment; the menu closes and the playback speed dialog opens.
 */
class PlaybackSpeedClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        Screens.PlayerMenuScreen.INSTANCE.click("playbackSpeed").send()
        val fragment = target as PlayerMenuDialogFragment
        val fragmentManager = fragment.parentFragmentManager
        fragment.dismiss()
        PlaybackSpeedDialogFragment().show(fragmentManager, "playbackSpeed")
    }
}
