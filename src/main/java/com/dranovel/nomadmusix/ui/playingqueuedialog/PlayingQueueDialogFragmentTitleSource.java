package com.dranovel.nomadmusix.ui.playingqueuedialog;

/**
 * The key lambda of the playing-queue sheet's view model (its class's name, PlayingQueueDialogClassName), as PlayingQueueDialogTitle reads it.
 */
public interface PlayingQueueDialogFragmentTitleSource extends nb.a_2 {
}
