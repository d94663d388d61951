package trackmenu

/** The track menu's state (app.menu.actions.TrackMenuState) under the package its view model imports. */
typealias TrackMenuState = app.menu.actions.TrackMenuState
