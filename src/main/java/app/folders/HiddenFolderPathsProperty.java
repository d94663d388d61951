/*
 * Exposes a FoldersState's hidden folder path set as a property object; get returns the
 * hiddenFolderPaths field itself.
 */
package app.folders;

public final class HiddenFolderPathsProperty extends ob.r_2 {
    public static final HiddenFolderPathsProperty INSTANCE = new HiddenFolderPathsProperty(FoldersState.class,
            "hiddenFolderPaths", "getHiddenFolderPaths()Ljava/util/Set;");

    @Override
    public final Object get(final Object obj) {
        return ((FoldersState) obj).hiddenFolderPaths;
    }

    public HiddenFolderPathsProperty(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
