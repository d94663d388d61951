/*
 * Draws one folder as a search result row and passes its taps on. The setters only store the
 * folder and the listener. updateViews runs after the model's bind and writes the folder's name
 * and a pluralized count of its tracks through the inherited show. clear drops the folder and
 * resets the query, and the model calls it when the row is recycled.
 */
package listitems;

import android.content.Context;

import app.mediadatabase.Folder;

import com.dranovel.nomadmusix.R;

/** A folder in the search results: its name and track count. */
public final class FolderItemView extends SearchItemView {
    public Folder folder;
    public FolderEventListener eventListener;

    public FolderItemView(Context context) {
        super(context, R.drawable.ic_media_folder);
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
    }

    public void setEventListener(FolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public void updateViews() {
        Folder folder = this.folder;
        // With no folder bound, both lines are blanked, so a recycled row shows no stale text.
        if (folder == null) {
            show("", "");
            return;
        }
        show(folder.name, trackCount(folder.tracks.size()));
    }

    @Override
    public void clear() {
        this.folder = null;
        this.searchQuery = "";
    }

    @Override
    protected void onItemClick() {
        // A tap is dropped when the folder has been cleared or no listener is set.
        if (folder != null && eventListener != null) eventListener.onItemClick(folder);
    }

    @Override
    protected void onItemLongClick() {
        if (folder != null && eventListener != null) eventListener.onItemLongClick(folder);
    }

    @Override
    protected void onMoreClick() {
        if (folder != null && eventListener != null) eventListener.onMoreClick(folder);
    }

    /** What the search results do with a folder's taps. */
    public interface FolderEventListener {
        void onItemClick(Folder folder);

        void onItemLongClick(Folder folder);

        void onMoreClick(Folder folder);
    }
}
