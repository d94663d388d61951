package app.playlist

/** removeItemsFromPlaylist under the name the playlist screen's removals call: the items removed. */
suspend fun PlaylistRepository.countTracksIn(playlistId: String, itemIds: Collection<Long>): Int =
    removeItemsFromPlaylist(playlistId, itemIds.toSet())

/** updateItemsOrder under the name the playlist screen's drag calls: the items' orders as [sortedItems] holds them. */
suspend fun PlaylistRepository.reorderTracks(playlistId: String, items: List<PlaylistItem>, sortedItems: List<PlaylistItem>): Boolean =
    updateItemsOrder(playlistId, items, ArrayList(sortedItems))
