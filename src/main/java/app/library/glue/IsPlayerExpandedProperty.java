/*
 * Property reference that reads MainState.isPlayerExpanded through the shared static instance; get
 * casts its argument to MainState, so any other type throws ClassCastException.
 */
package app.library.glue;

import app.main.MainState;

public final class IsPlayerExpandedProperty extends ob.r_2 {

    public static final IsPlayerExpandedProperty instance = new IsPlayerExpandedProperty
    (MainState.class, "isPlayerExpanded", "isPlayerExpanded()Z");

    @Override
    public final Object get(Object state) {
        return ((MainState) state).isPlayerExpanded();
    }

    public IsPlayerExpandedProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
