package app.usecase

/**
 * The badges' auto-dismiss use case under the name BadgeViewModel injects it by: badge.BadgeState
 * (the badge manager, the special offer's prefs and the premium state), bound in the Koin graph.
 */
typealias AutoDismissBadgesUseCase = badge.BadgeState
