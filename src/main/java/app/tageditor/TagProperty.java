/*
 * Named property object for "tag" of a TagEditorState. It reads through tagDelegate on every get,
 * and its one shared instance is built in the static block.
 */
package app.tageditor;

public final class TagProperty extends ob.r_2 {
    public static final TagProperty tagProperty;

    @Override
    public final Object get(Object obj) {
        return ((TagEditorState) obj).tagDelegate.getValue();
    }

    public TagProperty(Class<?> cls, String str, String tag) {
        super(cls, str, tag);
    }

    static {
        tagProperty = new TagProperty(TagEditorState.class,
                "tag",
                "getTag()Lcom/dranovel/nomadmusix/tageditor/LocalTrackTag;"
        );
    }
}
