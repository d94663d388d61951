package app.playlist

import android.net.Uri
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The suspending form of [PlaylistStorage.saveCoverImage]: copies [uri] in as the cover of [playlistId]. */
suspend fun PlaylistStorage.saveCover(playlistId: String, uri: Uri) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> saveCoverImage(uri, playlistId, continuation) }
}

/** The suspending form of [PlaylistStorage.deleteCoverImage]: deletes the cover of [playlistId]. */
suspend fun PlaylistStorage.removeCover(playlistId: String) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> deleteCoverImage(playlistId, continuation) }
}
