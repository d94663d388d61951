/*
 * Lets code that takes a property reference read the tag of an AlbumTagEditorState; get unwraps
 * the state's tag holder with getValue, so it yields whatever that holder currently carries, which
 * may be null.
 */
package albumtag.state;

import app.tageditor2.LocalTrackTag;
import app.collections2.PropertyReference1Impl;

public final class TagPropertyReference extends PropertyReference1Impl {

    public static final TagPropertyReference INSTANCE = new TagPropertyReference(AlbumTagEditorState.class, "tag", "getTag()Lcom/dranovel/nomadmusix/tageditor/LocalTrackTag;");

    @Override
    public final Object get(Object obj) {
        return (LocalTrackTag) ((AlbumTagEditorState) obj).tag.getValue();
    }

    public TagPropertyReference(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
