/*
 * An edit-mode host contract for folders, keyed by String paths, that also exposes the currently
 * selected folder paths.
 */
package app.folders;

import java.util.Set;

import app.editable.EditableFragmentMixin2;

public interface FoldersStateHost extends EditableFragmentMixin2<String, FoldersEditableViewState> {
    Set<String> getSelectedFolderPaths();
}
