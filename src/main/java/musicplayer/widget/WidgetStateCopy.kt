package musicplayer.widget

import app.widget.WidgetState

/** WidgetState (a Java class) copied with another favourite flag, as UpdateTrackFavoriteAction copies it. */
internal fun WidgetState.copy(isFavorite: Boolean): WidgetState =
  WidgetState.copy(this, false, isFavorite, null, null, null, null, null, null, false, null, 1023 and 2.inv())
