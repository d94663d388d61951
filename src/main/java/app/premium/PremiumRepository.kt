package app.premium

/** The premium state as the banner presenter ([app.banner.BannerAdPresenter]) is given it. */
interface PremiumRepository
