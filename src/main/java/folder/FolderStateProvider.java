/*
 * Each invoke reads the state's folderResult value at call time rather than at construction, and
 * casts it to Folder.
 */
package folder;

import app.mediadatabase.Folder;

import kotlin.jvm.functions.Function0;

public final class FolderStateProvider implements Function0 {
    public final FolderState state;

    public FolderStateProvider(FolderState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return (Folder) this.state.folderResult.getValue();
    }
}
