/*
 * Describes a folder row through FolderListItem's folder and three flags, and passes them with the
 * listener to FolderItemModel.bind, which draws the row and wires its touches; unbind clears them
 * through the view.
 */
package app.ui.listitems;

import com.dranovel.nomadmusix.R;

import java.util.Objects;

/** A folder's row: the folder, whether it is hidden, and in edit mode whether it is selected. */
public class FolderItemModel_ extends FolderListItem {
    public boolean isHidden;
    public boolean isEditMode;
    public boolean isSelected;
    public FolderItemModel.Listener listener;

    @Override
    protected int getDefaultLayout() {
        return R.layout.list_item_folder;
    }

    @Override
    public void bind(FolderItemModel view) {
        view.bind(folder, isHidden, isEditMode, isSelected, listener);
    }

    @Override
    public void unbind(FolderItemModel view) {
        view.unbind();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FolderItemModel_) || !super.equals(o)) return false;
        FolderItemModel_ other = (FolderItemModel_) o;
        // The listener is not compared, so only a changed folder or flag counts as a change.
        return isHidden == other.isHidden && isEditMode == other.isEditMode && isSelected == other.isSelected
                && Objects.equals(folder, other.folder);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), folder, isHidden, isEditMode, isSelected);
    }
}
