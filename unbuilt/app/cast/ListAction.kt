package app.cast

import app.folders.FoldersState
import app.library.glue.LibraryState
import app.player.SnowflakeIdGenerator

class ListAction(
    val ordinal: Int,
    val generator: Any
) : Function1<Any, Any> {

    override fun invoke(
        data: Any
    ): Any {
        return when (ordinal) {
            // Every invoke draws a fresh id, so repeated calls give different playback ids.
            0 -> (data as ChromecastPlayerState).copy(
                playbackId = (generator as SnowflakeIdGenerator).nextId()
            )
            1 -> (data as FoldersState).copy(
                selectedItemIds = data.selectedItemIds + (generator as Set<String>)
            )
            else -> (data as LibraryState).copy(tabOrder = generator as List<String>)
        }
    }
}
