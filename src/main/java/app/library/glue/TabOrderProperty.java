/*
 * Property reference that reads LibraryState.tabOrder through one shared static instance; get
 * casts its argument to LibraryState and returns the field as it is.
 */
package app.library.glue;

public final class TabOrderProperty extends ob.r_2 {

    public static final TabOrderProperty instance = new TabOrderProperty(LibraryState.class,
        "tabOrder", "getTabOrder()Ljava/util/List;");

    @Override
    public final Object get(Object state) {
        return ((LibraryState) state).tabOrder;
    }

    public TabOrderProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
