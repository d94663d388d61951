/*
 * Exposes a FoldersState's selected folder paths as a property object; unlike the hidden-paths
 * property, get calls getSelectedFolderPaths instead of reading a field.
 */
package app.folders;

public final class SelectedFolderPathsProperty extends ob.r_2 {
    public static final SelectedFolderPathsProperty INSTANCE = new SelectedFolderPathsProperty(FoldersState.class,
            "selectedFolderPaths", "getSelectedFolderPaths()Ljava/util/Set;");

    @Override
    public final Object get(final Object obj) {
        return ((FoldersState) obj).getSelectedFolderPaths();
    }

    public SelectedFolderPathsProperty(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
