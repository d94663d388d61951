/*
 * Picks its behaviour by kind: 0 reads the dialog's current tab, 1 pauses the cast service and
 * returns Unit, and any other kind clears a backup state's checked indices; an argument of the
 * wrong type for the kind makes the cast throw.
 */
package sleeptimer.ui.dialog

import com.dranovel.nomadmusix.musicplayer.cast.ChromecastService2
import com.dranovel.nomadmusix.ui.melrebex.PlaylistAskBackupState as AskBackupState

class SleepTimerActions(private val kind: Int) : (Any) -> Any {
  override fun invoke(p1: Any): Any = when(kind) {
    0 -> (p1 as SleepTimerDialogState).currentTab
    1 -> {
      (p1 as ChromecastService2).pause()
      Unit
    }
    else -> (p1 as AskBackupState).copy(checkedItemIndices = emptySet())
  }
}
