/*
 * A supplier keyed by index. Index 0 returns the number of entries in a FoldersState's allFolders
 * list, and any other index reads the tag result from an AlbumTagEditorState and casts it to
 * LocalTrackTag.
 */
package app.folders;

import albumtag.state.AlbumTagEditorState;
import app.tageditor2.LocalTrackTag;

import java.util.List;

public final class FoldersSizeValue implements nb.a_2 {

    public final int index;
    public final V2.P_2 container;

    public FoldersSizeValue(V2.P_2 container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object d() {
        switch (this.index) {
            case 0:
                return ((List) ((FoldersState) this.container).allFolders.getValue()).size();
            default:
                return (LocalTrackTag) ((AlbumTagEditorState) (Object) this.container).getTagResult().a();
        }
    }
}
