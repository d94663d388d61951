/*
 * Reducers and a parser for the main screen: CloseReducer moves the player to Closed from any
 * other open state, and LibraryTabListParser turns a stored comma-separated string into a set of
 * library tabs.
 */
package app.main

import app.settings2.LibraryTab

class CloseReducer : (MainState) -> MainState {
    override fun invoke(state: MainState): MainState {
        // Returns the same instance when the player is already Closed, so no copy is made.
        return if (state.playerOpenState != PlayerOpenState.Closed) {
            state.copy(playerOpenState = PlayerOpenState.Closed)
        } else {
            state
        }
    }
}

// Parses a comma-separated list of tab keys, skipping empty entries.
class LibraryTabListParser : (String) -> Set<LibraryTab> {
    /**
     * Repeated keys collapse into one entry because the result is a set.
     */
    override fun invoke(value: String): Set<LibraryTab> {
        return value.split(',')
            .filter { it.length > 0 }
            .map { LibraryTab.parse(it) }
            .toSet()
    }
}
