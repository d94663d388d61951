/*
 * Named property object for "localTrack" of a TagEditorState. get reads through localTrackDelegate
 * on each call, so it returns the delegate's current value; one shared instance is made in the
 * static block.
 */
package app.tageditor;

public final class LocalTrackProperty extends ob.r_2 {
    public static final LocalTrackProperty localTrackProperty;

    @Override
    public final Object get(Object object) {
        return ((TagEditorState) object).localTrackDelegate.getValue();
    }

    public LocalTrackProperty(Class<?> cls, String str, String localTrack) {
        super(cls, str, localTrack);
    }

    static {
        localTrackProperty = new LocalTrackProperty(
                TagEditorState.class,
                "localTrack",
                "getLocalTrack()Lcom/dranovel/nomadmusix/mediadatabase/LocalTrack;"
        );
    }
}
