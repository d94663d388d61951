package app.tracks

/**
 * EnterEditModeOrPlaylistCreateHandler under the name the create dialog's confirm
 * (ui.dialogs.FragmentClickListener) builds it by: its kind 1 creates the playlist with the
 * dialog's tracks.
 */
class ReceiverCallbackAction(receiver: Any?, variant: Int, argument: Any?) : EnterEditModeOrPlaylistCreateHandler(receiver, variant, argument)
