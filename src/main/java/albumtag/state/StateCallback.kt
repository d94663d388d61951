package albumtag.state

import app.util.WriteResult

/** Told how an album's tag write went (StateChangeHandler, BulkUpdateTagsCoroutine). */
fun interface StateCallback {
    fun onResult(result: WriteResult)
}
