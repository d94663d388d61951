/*
 * Property reference that reads TopAdState.showAd through one shared static instance; get throws
 * ClassCastException for any argument that is not a TopAdState.
 */
package app.library.glue;

public final class ShowAdProperty extends ob.r_2 {

    public static final ShowAdProperty instance = new ShowAdProperty(TopAdState.class,
        "showAd", "getShowAd()Z");

    @Override
    public final Object get(Object state) {
        return ((TopAdState) state).showAd;
    }

    public ShowAdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
