/*
 * ToggleExpandedReducer sets Expanded whenever the player is not Closed and returns a Closed state
 * unchanged. LibraryTabParser parses a single tab key with LibraryTab.parse.
 */
package app.main

import app.settings2.LibraryTab

class ToggleExpandedReducer : (MainState) -> MainState {
    override fun invoke(state: MainState): MainState {
        if (state.playerOpenState != PlayerOpenState.Closed) {
            return state.copy(playerOpenState = PlayerOpenState.Expanded)
        } else {
            return state
        }
    }
}

class LibraryTabParser : (String) -> LibraryTab {
    override fun invoke(value: String): LibraryTab {
        return LibraryTab.parse(value)
    }
}
