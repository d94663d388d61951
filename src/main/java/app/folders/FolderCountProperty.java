/*
 * Exposes a FoldersState's folder count as a property object; get reads the current value of the
 * folderCount holder and unboxes it as an int.
 */
package app.folders;

public final class FolderCountProperty extends ob.r_2 {
    public static final FolderCountProperty INSTANCE = new FolderCountProperty(FoldersState.class, "folderCount",
            "getFolderCount()I");

    @Override
    public final Object get(final Object obj) {
        return ((Number) ((FoldersState) obj).folderCount.getValue()).intValue();
    }

    public FolderCountProperty(Class c, String s, String s1) {
        super(c, s, s1);
    }
}
