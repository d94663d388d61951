package app.dialogs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The write-settings permission screen has returned: the pending ringtone is applied (applyRingtone
 * reports a failed write when the permission was not given) and the request is cleared.
 */
class PermissionResultBlock(
    private val ringtoneChanger: RingtoneChanger,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        ringtoneChanger.applyRingtone()
        return Unit
    }
}
