package app.libtabs

/** The library-tab settings state, under the package some reducers import it from. */
typealias QuaroDexState = app.quarodex.QuaroDexState

/** The library-tab settings view model, under the package some reducers import it from. */
typealias QuaroDexViewModel = app.quarodex.QuaroDexViewModel
