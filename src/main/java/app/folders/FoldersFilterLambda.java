/*
 * Sorts a folder list by a fixed sort order. The callback holds the view model and the order, and
 * on each call passes the order and the incoming list to the view model's memoizedSortFolders
 * function.
 */
package app.folders;

import app.mediadatabase.AlbumSortOrder;
import app.mediadatabase.Folder;

import java.util.List;

public final class FoldersFilterLambda implements nb.l_2 {
    public final FoldersViewModel sorter;
    public final AlbumSortOrder sortOrder;

    public FoldersFilterLambda(final FoldersViewModel FC, final AlbumSortOrder albumSortOrder) {
        this.sorter = FC;
        this.sortOrder = albumSortOrder;
    }

    @Override
    public final Object a(final Object o1) {
        List list = (List) o1;
        return (List<Folder>) this.sorter.memoizedSortFolders.apply(this.sortOrder, list);
    }
}
