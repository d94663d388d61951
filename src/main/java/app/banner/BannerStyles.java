/*
 * Holds one shared W.c_2 built around BannerIconLambda.INSTANCE.
 */
package app.banner;

public final class BannerStyles {
    public static final W.c_2 bannerComposable = new W.c_2(1263146542, false, BannerIconLambda.INSTANCE);
}
