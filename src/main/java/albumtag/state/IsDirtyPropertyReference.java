/*
 * Lets code that takes a property reference read the isDirty flag of an AlbumTagEditorState; the
 * shared INSTANCE carries the property name and the JVM descriptor of a boolean getter.
 */
package albumtag.state;

import app.collections2.PropertyReference1Impl;

public final class IsDirtyPropertyReference extends PropertyReference1Impl {

    public static final IsDirtyPropertyReference INSTANCE = new IsDirtyPropertyReference(AlbumTagEditorState.class, "isDirty", "isDirty()Z");

    @Override
    public final Object get(Object obj) {
        return ((AlbumTagEditorState) obj).isDirty;
    }

    public IsDirtyPropertyReference(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
