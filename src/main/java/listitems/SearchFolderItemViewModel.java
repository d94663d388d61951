/*
 * Fits a folder into the shared search row model. createView builds a FolderItemView, item and
 * listener feed the equality check, and bindItem hands both to the view.
 */
package listitems;

import android.view.ViewGroup;

import app.mediadatabase.Folder;

/** The model of a folder's row in the search results (FolderItemView). */
public final class SearchFolderItemViewModel extends SearchItemViewModel<FolderItemView> {
    public Folder folder = null;
    public FolderItemView.FolderEventListener eventListener = null;

    @Override
    protected FolderItemView createView(ViewGroup parent) {
        return new FolderItemView(parent.getContext());
    }

    @Override
    protected Object item() {
        return folder;
    }

    @Override
    protected Object listener() {
        return eventListener;
    }

    @Override
    protected void bindItem(FolderItemView view) {
        // These calls only store values; the row is drawn later, when updateViews runs after the
        // bind.
        view.setEventListener(eventListener);
        view.setFolder(folder);
    }
}
