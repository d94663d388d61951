package app.artists.ui

/**
 * Kind 0 (the artists list builder's): the artists list is no longer changing, once the builder
 * has switched its layout (rows or grid) and added only the header on that pass.
 */
class SleepTimerStateFunction(@JvmField val kind: Int) : (ArtistsState) -> ArtistsState {
    override fun invoke(state: ArtistsState): ArtistsState = state.copy(isChangingList = false)
}
