/*
 * Forwards back presses and playlist-dialog results to the edit mode feature given to bindFeature.
 * bindFeature must run before any other callback, because each one calls ob.k_2.i with the field
 * name and then throws when the field is still null.
 */
package app.editmode;

import app.playlist.PlaylistName;

/**
 * Implementation of EditModeCallbacks that forwards to the bound edit mode feature.
 */
public final class EditModeCallbacksImpl implements EditModeCallbacks {
    public EditModeFeature<?, ?, ?> editModeFeature;

    @Override
    public void bindFeature(EditModeFeature<?, ?, ?> feature) {
        this.editModeFeature = feature;
    }

    @Override
    public boolean onBackPressed() {
        EditModeFeature<?, ?, ?> ef = editModeFeature;
        if (ef == null) {
            ob.k_2.i("editModeFeature");
            throw null;
        }
        // Back is consumed only while the view model reports edit mode active; otherwise false
        // reports the press as not handled.
        if (ef.getViewModel().isActive()) {
            ef.exitEditMode2();
            return true;
        }
        return false;
    }

    @Override
    public void onActiveChanged(boolean isActive) {
        EditModeFeature<?, ?, ?> ef = editModeFeature;
        if (ef == null) {
            ob.k_2.i("editModeFeature");
            throw null;
        }
        // Only a change to inactive exits edit mode; true is ignored.
        if (!isActive) {
            ef.exitEditMode2();
        }
    }

    @Override
    public void onPlaylistCreated(boolean isNew, PlaylistName playlistName) {
        EditModeFeature<?, ?, ?> ef = editModeFeature;
        if (ef == null) {
            ob.k_2.i("editModeFeature");
            throw null;
        }
        // Any playlist result, new or existing, ends edit mode.
        ef.exitEditMode2();
    }
}
