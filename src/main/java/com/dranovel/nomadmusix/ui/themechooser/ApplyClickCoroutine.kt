package com.dranovel.nomadmusix.ui.themechooser

import android.app.Dialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rest of the theme chooser's apply, once the theme is saved and applied: closes the progress
 * dialog and the chooser; the other screens recreate in the new theme.
 */
class ApplyClickCoroutine(
    private val loading: Dialog,
    private val activity: ThemeChooserActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loading.dismiss()
        activity.finish()
    }
}
