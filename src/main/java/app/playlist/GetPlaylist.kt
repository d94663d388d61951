/*
 * Loads one playlist with its items and resolves each item's track through the track repository.
 * It returns null when no playlist row has that id.
 */
package app.playlist

import app.data.entity.PlaylistItemEntity

class GetPlaylist(private val playlistIdArg: String, private val repository: UserPlaylistRepository) {
    suspend fun invoke(): Playlist? {
        val id = playlistIdArg.toLong()
        val it = repository.dao.getPlaylist(id) ?: return null
        val playlistItem = it.toPlaylist()

        // Items whose track can no longer be found are dropped, so the result may hold fewer items
        // than the table.
        val items = repository.itemDao.getAllItems(id) as List<PlaylistItemEntity>
        val newList = mutableListOf<PlaylistItem>()
        for (playlistItemEntity in items) {
            val trackRepo = repository.trackRepository
            val track = trackRepo.getTrack(playlistItemEntity.trackRefId)
            val item = if (track != null) PlaylistItem(
                playlistItemEntity.id,
                playlistItemEntity.playlistId.toString(),
                playlistItemEntity.order,
                track,
                null,
                org.threeten.bp.Instant.ofEpochMilli(playlistItemEntity.createdAt.millis)
            ) else null
            if (item != null) {
                newList.add(item)
            }
        }
        // The name is asserted non-null. The third argument is true whenever a custom cover
        // version is set.
        return Playlist(
            playlistIdArg,
            playlistItem.name!!,
            playlistItem.customCoverVersion != null,
            UserPlaylistRepository.playlistMetadata,
            newList
        )
    }
}
