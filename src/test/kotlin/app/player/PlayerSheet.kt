package app.player

import android.view.View
import app.details.MainScreen
import app.playback.PlaybackController
import com.dranovel.nomadmusix.R
import com.dranovel.nomadmusix.ui.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.core.context.GlobalContext

/** The player, as the app's Koin holds it. */
val player: PlaybackController get() = GlobalContext.get().get()

/** Plays [title] from the tracks tab and expands the player sheet to the now-playing screen. */
fun MainScreen.openPlayer(title: String = "Morning Drive"): MainActivity {
    tap(title)
    val activity = activity as MainActivity
    host.await(10_000, "$title playing") {
        player.state.isPlaying() && player.state.track?.title == title && activity.findViewById<View>(R.id.infoPanel)?.isShown == true
    }
    host.tap(activity.findViewById(R.id.infoPanel))
    host.await(5_000, "expanded") { activity.playerSheet.state == BottomSheetBehavior.STATE_EXPANDED }
    return activity
}

/** Opens the expanded player's menu (its more button) and waits for its rows. */
fun MainScreen.openPlayerMenu() {
    host.tap(activity.findViewById(R.id.moreButton))
    find("Volume")
}
