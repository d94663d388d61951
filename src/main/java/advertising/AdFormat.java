package advertising;

/** Banner formats: Banner is 320x50, LargeBanner 320x100 (see app.admob.AdMobBannerView). */
public enum AdFormat {
    Banner,
    LargeBanner
}
