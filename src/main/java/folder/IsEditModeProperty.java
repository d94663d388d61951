/*
 * Exposes FolderState.isEditMode as a property object. The shared INSTANCE hands the owner class,
 * the name and the JVM getter signature to the superclass, and get boxes the flag of the given
 * state.
 */
package folder;

public final class IsEditModeProperty extends ob.r_2 {
    public static final IsEditModeProperty INSTANCE = new IsEditModeProperty(FolderState.class, "isEditMode", "isEditMode()Z");

    public IsEditModeProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((FolderState) receiver).isEditMode);
    }
}
