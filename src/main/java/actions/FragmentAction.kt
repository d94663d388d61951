package actions

import com.dranovel.nomadmusix.ui.playlistcreatedialog.PlaylistCreateDialogFragment

/**
 * What the create dialog does once a task on its behalf is done; kind 1 (the tracks were added
 * to the new playlist) closes [target], the dialog.
 */
class FragmentAction(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        (target as PlaylistCreateDialogFragment).close()
        return Unit
    }
}
