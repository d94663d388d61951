/*
 * Returns an updated copy of one of three state types, chosen by ordinal, using the stored value
 * as the new data; ordinal 0 stamps a fresh id from the generator.
 */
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
            0 -> ChromecastPlayerState.copy(data as ChromecastPlayerState,
                (generator as SnowflakeIdGenerator).nextId(), null, null, 6
            )
            1 -> (data as FoldersState).copy(
                selectedItemIds = data.selectedItemIds + (generator as Set<String>)
            )
            else -> (data as LibraryState).copy(tabOrder = generator as List<app.settings2.LibraryTab>)
        }
    }
}
