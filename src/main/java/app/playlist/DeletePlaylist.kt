/*
 * Deletes a playlist row. Only when a row was removed does it drop the cover image and announce
 * the id on the deleted-ids flow.
 */
package app.playlist

class DeletePlaylist(
    private val repository: UserPlaylistRepository,
    private val playlistIdArg: String
) {
    suspend fun invoke(): Boolean {
        val playlistId = playlistIdArg.toLong()
        val removed = repository.dao.deletePlaylist(playlistId) > 0
        if (!removed) {
            return false
        } else {
            repository.coverImageRepository.removeCover(playlistIdArg)
            repository.deletedIds.emit(playlistIdArg)
            return true
        }
    }
}
