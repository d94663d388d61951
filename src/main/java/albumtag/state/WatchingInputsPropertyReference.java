/*
 * Lets code that takes a property reference read the watchingInputs flag of an
 * AlbumTagEditorState; get boxes the boolean, and the shared INSTANCE carries the property name
 * and the JVM descriptor of a boolean getter.
 */
package albumtag.state;

import app.collections2.PropertyReference1Impl;

public final class WatchingInputsPropertyReference extends PropertyReference1Impl {

    public static final WatchingInputsPropertyReference INSTANCE = new WatchingInputsPropertyReference(AlbumTagEditorState.class, "watchingInputs", "getWatchingInputs()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AlbumTagEditorState) obj).watchingInputs);
    }

    public WatchingInputsPropertyReference(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
