package app.playlist

/** Stores the user playlists' orders as [updatedList] holds them, where they differ from [originalList]'s (the playlists screen's drag). */
class UpdatePlaylistsOrderTask(
    private val originalList: List<PlaylistName>,
    private val updatedList: ArrayList<PlaylistName>,
    private val repository: UserPlaylistRepository,
) {
    suspend fun run(): Boolean = repository.updatePlaylistsOrder(originalList, updatedList)
}
