/*
 * Performs one of three fixed actions picked by ordinal: it notifies the cast callback of play,
 * marks a backup as running, or configures a type scope; any ordinal above 1 takes the last
 * branch.
 */
package app.cast

import app.dsl.TypeScope
import com.dranovel.nomadmusix.musicplayer.cast.ChromecastServiceCallback
import com.dranovel.nomadmusix.ui.melrebex.MelreBexState

class ChoiceAction(
    val ordinal: Int
) : Function1<Any, Any> {

    override fun invoke(
        data: Any
    ): Any {
        return when (ordinal) {
            0 -> {
                (data as ChromecastServiceCallback).onPlay()
                Unit
            }
            1 -> (data as MelreBexState).copy(isBackingUp = true)
            else -> {
                (data as TypeScope).configure(true, false)
                Unit
            }
        }
    }
}
