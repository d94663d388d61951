/*
 * Property reference for AdState.showAd, shared through one static instance; get reads the flag
 * from the AdState passed in and returns it boxed.
 */
package folder;

import app.ads.AdState;
import app.collections2.MutablePropertyReference;

public final class ShowAdProperty extends MutablePropertyReference {
    public static final ShowAdProperty SHOW_AD_PROPERTY = new ShowAdProperty(AdState.class, "showAd", "getShowAd()Z");

    public ShowAdProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((AdState) obj).showAd);
    }
}
