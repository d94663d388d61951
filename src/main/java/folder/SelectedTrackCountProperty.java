/*
 * Exposes FolderState's selected track count as a property object. get reads the value held by
 * selectedTrackCount$delegate, takes its int value through Number, and returns it boxed as
 * Integer.
 */
package folder;

public final class SelectedTrackCountProperty extends ob.r_2 {
    public static final SelectedTrackCountProperty INSTANCE = new SelectedTrackCountProperty(FolderState.class, "selectedTrackCount", "getSelectedTrackCount()I");

    public SelectedTrackCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((Number) ((FolderState) receiver).selectedTrackCount$delegate.getValue()).intValue());
    }
}
