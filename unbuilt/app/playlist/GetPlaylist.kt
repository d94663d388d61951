package app.playlist

class GetPlaylist(private val playlistIdArg: String, private val repository: UserPlaylistRepository) {
    suspend fun invoke(): Playlist? {
        // A non-numeric id throws NumberFormatException here.
        val id = playlistIdArg.toLong()
        val it = repository.dao.getById(id) ?: return null
        val playlistItem = it.toPlaylist()

        val items = repository.itemDao.getItems(id)
        val newList = mutableListOf<Playlist.Item>()
        for (playlistItemEntity in items) {
            val trackRepo = repository.trackRepository
            // Items whose track no longer resolves are skipped, so the list can be shorter than
            // the stored rows.
            val track = trackRepo.getTrack(playlistItemEntity.trackRefId)
            val item = if (track != null) Playlist.Item(
                playlistItemEntity.id,
                playlistItemEntity.playlistId.toString(),
                playlistItemEntity.order,
                track,
                null,
                playlistItemEntity.createdAt
            ) else null
            if (item != null) {
                newList.add(item)
            }
        }
        return Playlist(
            id = playlistIdArg,
            name = playlistItem.name!!,
            hasCover = playlistItem.customCoverVersion != null,
            metadata = UserPlaylistRepository.playlistMetadata,
            items = newList
        )
    }
}
