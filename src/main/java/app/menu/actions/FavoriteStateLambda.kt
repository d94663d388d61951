/*
 * Sets isFavorite in a copy of the track menu state.
 */
package app.menu.actions

class FavoriteStateLambda(private val isFavorite: Boolean) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = (p1 as TrackMenuDialogState).copy(isFavorite = isFavorite)
}
