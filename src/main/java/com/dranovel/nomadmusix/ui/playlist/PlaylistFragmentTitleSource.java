package com.dranovel.nomadmusix.ui.playlist;

/**
 * The key lambda of the playlist screen's view model (its class's name, PlaylistScreenClassName), as PlaylistTitle reads it.
 */
public interface PlaylistFragmentTitleSource extends nb.a_2 {
}
