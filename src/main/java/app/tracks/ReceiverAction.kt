package app.tracks

/**
 * TrackMenuOrPlaylistCreateHandler under the name the create dialog's confirm
 * (ui.dialogs.FragmentClickListener) builds it by: its kind 1 submits the dialog.
 */
class ReceiverAction(receiver: Any?, variant: Int, argument: Any?) : TrackMenuOrPlaylistCreateHandler(receiver, variant, argument)
