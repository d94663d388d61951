package app.dormetix.dispatch

import app.playermenu.PlaybackSpeedFormatter
import app.ui.listitems.MenuItemModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.withState
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.playermenudialog.PlaybackSpeedDialogFragment
import kotlin.math.abs

/**
 * Epoxy model building chosen by kind. Kind 1 (the playback speed dialog's controller,
 * DeferredSpeedAction kind 0): the sheet's heading, "Playback speed" with the speed of its state
 * (normal near 1x), as the player menu's speed row words it. The build has no caller of another kind.
 */
class DispatchFunction(@JvmField val kind: Int, @JvmField val target: Any?) : (EpoxyController) -> Unit {
    override fun invoke(controller: EpoxyController) {
        if (kind != 1) throw IllegalArgumentException("DispatchFunction kind $kind")
        val fragment = target as PlaybackSpeedDialogFragment
        val speed = withState(fragment.viewModel) { it.speed }
        val value = if (abs(speed - 1f) < 0.01f) fragment.getString(R.string.common_normalSpeed) else PlaybackSpeedFormatter.formatSpeed(speed)
        MenuItemModel()
            .title(fragment.getString(R.string.playerMenu_playbackSpeedItem_title) + " · " + value)
            .iconRes(R.drawable.ic_fluent_options_24_regular)
            .apply { id("playbackSpeed") }
            .addTo(controller)
    }
}
