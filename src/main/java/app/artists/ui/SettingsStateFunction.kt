package app.artists.ui

import com.dranovel.nomadmusix.prefs.ListType

/**
 * The artists header's list-type button (kind 0, the only one its callers make): the other list
 * type (rows or grid), with the list marked as changing until the list builder has switched it.
 */
class SettingsStateFunction(@JvmField val kind: Int) : (ArtistsState) -> ArtistsState {
    override fun invoke(state: ArtistsState): ArtistsState {
        val next = if (ListType.resolve(state.listType) == ListType.List) ListType.Grid else ListType.List
        return state.copy(listType = next, isChangingList = true)
    }
}
