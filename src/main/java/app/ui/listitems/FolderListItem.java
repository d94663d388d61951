package app.ui.listitems;

import app.mediadatabase.Folder;

/** A row of the Folders tab's list that shows a folder (its fast scroller reads the folder). */
public abstract class FolderListItem extends ListItemModel<FolderItemModel> {
    public Folder folder;
}
