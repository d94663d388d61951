package quarodex

/** The library-tab settings state, under the package some reducers import it from. */
typealias QuaroDexState = app.quarodex.QuaroDexState
