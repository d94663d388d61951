/*
 * A value holder for the playlists screen's edit state: whether edit mode is on, how many items
 * exist, how many are selected, and which playlists are selected. It answers the EditableViewState
 * queries directly from these final fields and compares by value, so two snapshots with equal
 * fields are equal and hash alike.
 */
package playlists;

import app.editable.EditableViewState;
import app.playlist.PlaylistName;

import hashing.HashCombiner;

import java.util.List;

public final class PlaylistsEditableViewState implements EditableViewState {
    public final boolean isEditMode;
    public final int realItemCount;
    public final int realSelectedItemCount;
    public final List<PlaylistName> selectedPlaylistNames;

    public PlaylistsEditableViewState(boolean isEditMode, int realItemCount, int realSelectedItemCount, List<PlaylistName> selectedPlaylistNames) {
        ob.k_2.e(selectedPlaylistNames, "selectedPlaylistNames");
        this.isEditMode = isEditMode;
        this.realItemCount = realItemCount;
        this.realSelectedItemCount = realSelectedItemCount;
        this.selectedPlaylistNames = selectedPlaylistNames;
    }

    @Override
    public final boolean isEditMode() {
        return this.isEditMode;
    }

    @Override
    public final int selectedItemCount() {
        return this.realSelectedItemCount;
    }

    @Override
    public final int realItemCount() {
        return this.realItemCount;
    }

    public final List<PlaylistName> getSelectedPlaylistNames() {
        return this.selectedPlaylistNames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistsEditableViewState)) {
            return false;
        }
        PlaylistsEditableViewState other = (PlaylistsEditableViewState) o;
        // The three primitive fields are compared first, so the list comparison runs only when all
        // of them match.
        if (this.isEditMode != other.isEditMode) {
            return false;
        }
        if (this.realItemCount != other.realItemCount) {
            return false;
        }
        if (this.realSelectedItemCount != other.realSelectedItemCount) {
            return false;
        }
        if (!ob.k_2.a(this.selectedPlaylistNames, other.selectedPlaylistNames)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The edit flag's hash times 31 is the seed; each count is then folded in through
        // HashCombiner with factor 31, in field order, and the list's hash is added last.
        int hash = Boolean.hashCode(this.isEditMode) * 31;
        int withItemCount = HashCombiner.combine(this.realItemCount, hash, 31);
        int withSelectedCount = HashCombiner.combine(this.realSelectedItemCount, withItemCount, 31);
        return this.selectedPlaylistNames.hashCode() + withSelectedCount;
    }

    @Override
    public final String toString() {
        return "PlaylistsEditableViewState(isEditMode=" + this.isEditMode + ", realItemCount=" + this.realItemCount + ", realSelectedItemCount=" + this.realSelectedItemCount + ", selectedPlaylistNames=" + this.selectedPlaylistNames + ")";
    }
}
