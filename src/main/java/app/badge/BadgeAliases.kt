package app.badge

/**
 * The badges under the names the main screen's BadgeViewModel uses: the feature flags' cache is the
 * badge manager (a held flow per badge, seeded from the store), a feature flag is a badge type.
 */
typealias BadgeManager = app.featureflags.FlagCache

typealias BadgeType = app.featureflags.FeatureFlag
