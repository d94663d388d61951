/*
 * Named property object for "tagResult" of a TagEditorState. It reads the field directly rather
 * than through a delegate; one shared instance is made in the static block.
 */
package app.tageditor;

public final class TagResultProperty extends ob.r_2 {
    public static final TagResultProperty tagResultProperty;

    @Override
    public final Object get(Object obj) {
        return ((TagEditorState) obj).tagResult;
    }

    public TagResultProperty(Class<?> cls, String str, String signature) {
        super(cls, str, signature);
    }

    static {
        tagResultProperty = new TagResultProperty(
                TagEditorState.class,
                "tagResult",
                "getTagResult()Lcom/dranovel/nomadmusix/base/shared/Result;"
        );
    }
}
