/*
 * Exposes FolderState's track count as a property object. get takes the value of
 * trackCount$delegate as a Number, reads its int value and returns it boxed.
 */
package folder;

public final class TrackCountProperty extends ob.r_2 {
    public static final TrackCountProperty INSTANCE = new TrackCountProperty(FolderState.class, "trackCount", "getTrackCount()I");

    public TrackCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((Number) ((FolderState) receiver).trackCount$delegate.getValue()).intValue());
    }
}
