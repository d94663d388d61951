package playermenu

/** The player menu's state (app.playermenu.PlayerMenuState) under the name its view model imports. */
typealias TrackMenuState = app.playermenu.PlayerMenuState
