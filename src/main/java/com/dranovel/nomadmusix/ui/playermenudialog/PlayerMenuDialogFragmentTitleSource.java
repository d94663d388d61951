package com.dranovel.nomadmusix.ui.playermenudialog;

/**
 * The key lambda of the player menu's view model (its class's name, PlayerMenuDialogClassName), as PlayerMenuDialogTitle reads it.
 */
public interface PlayerMenuDialogFragmentTitleSource extends nb.a_2 {
}
