package app.tagging.update

import app.mediadatabase.TrackItem
import app.result.Result
import app.tageditor2.LocalTrackTagUpdateParams
import app.tageditor2.TagEditor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * TagEditor's calls as the suspending Kotlin callers write them: the Java interface takes the
 * caller's continuation last and returns the result or the suspension marker.
 */
suspend fun TagEditor.readTag(track: TrackItem, includeArtwork: Boolean): Result<*, *> =
    suspendCoroutineUninterceptedOrReturn { continuation -> readTag(track, includeArtwork, continuation) }

suspend fun TagEditor.updateTag(track: TrackItem, tagUpdate: LocalTrackTagUpdateParams): Result<*, *> =
    suspendCoroutineUninterceptedOrReturn { continuation -> updateTag(track, tagUpdate, continuation) }
