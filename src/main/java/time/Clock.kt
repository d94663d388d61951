package time

/** The app's clock under the package some files import it from. */
typealias Clock = app.time.Clock
