package app.ads

/** The ad settings the banner presenter ([app.banner.BannerAdPresenter]) is given. */
interface AdSettings
