/*
 * Property singleton that reads the showAd flag of an AdState and returns it boxed as a Boolean.
 */
package app.genre.ui;

import app.ads.AdState;

public final class ShowAdProperty extends ob.r_2 {
    public static final ShowAdProperty INSTANCE = new ShowAdProperty(AdState.class, "showAd", "getShowAd()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AdState) obj).showAd);
    }

    public ShowAdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
