package com.dranovel.nomadmusix.ui.themechooser

import android.view.View
import analytics.Screens
import app.mediadatabase.TrackItem
import app.util.FragmentUtils
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.dranovel.nomadmusix.ui.playermenudialog.PlayerMenuDialogFragment

/**
 * A menu row's "set as ringtone". kind 1 (the only one its callers make): target is a
 * PlayerMenuDialogFragment; the menu closes and the main screen sets the playing local track as the
 * phone's ringtone (asking for the settings permission first when needed), as the track menu does.
 */
class SetRingtoneClickListener(@JvmField val kind: Int, @JvmField val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        Screens.PlayerMenuScreen.INSTANCE.click("setAsRingtone").send()
        val fragment = target as PlayerMenuDialogFragment
        val track = fragment.viewModel.config.stateStore.state.track as? TrackItem ?: return
        val source = FragmentUtils.sourceOf(fragment)
        val activity = fragment.activity as? MainActivity
        fragment.dismiss()
        activity?.uriHandler?.handle(track.contentUri(), source)
    }
}
