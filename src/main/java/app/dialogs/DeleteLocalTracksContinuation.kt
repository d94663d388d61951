/*
 * Runs a confirmed deletion through the feature, dismisses the dialog only once the result is
 * known, then passes that result on.
 */
package app.dialogs

import androidx.appcompat.app.AlertDialog
import app.mediadatabase.TrackItem

internal suspend fun DeleteLocalTracksContinuation(
    feature: DeleteLocalTracksFeature,
    tracks: List<TrackItem>,
    dialog: AlertDialog,
    onResult: ((result: DeleteLocalTracksFeature.DeleteResult) -> Unit)?
) {
    val result = feature.deleteTracks(tracks)
    dialog.dismiss()
    onResult?.invoke(result)
}
