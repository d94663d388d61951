/*
 * Singleton property reference that reads a MainState's expanded flag through its isExpanded()
 * getter rather than a field.
 */
package app.main;

public final class IsPlayerExpandedProperty extends ob.r_2 {
    public static final IsPlayerExpandedProperty instance = new IsPlayerExpandedProperty(MainState.class, "isPlayerExpanded", "isPlayerExpanded()Z");

    @Override
    public final Object get(Object obj) {
        // The cast fails with ClassCastException on a non-MainState argument.
        return ((MainState) obj).isExpanded();
    }

    public IsPlayerExpandedProperty(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
