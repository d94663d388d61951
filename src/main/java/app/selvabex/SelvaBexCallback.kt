/*
 * Acts as a one-argument callback whose behavior depends on `kind`. The permission case calls back
 * into the activity and returns Unit. The theme case returns a modified copy of the given state
 * and does not change the input.
 */
package app.selvabex

import com.dranovel.nomadmusix.ui.selvabex.SelvaBexActivity
import com.dranovel.nomadmusix.ui.themechooser.ThemeChooserState
import permissions.PermissionRequester as PermissionHelper

/**
 * Kind 0 handles a permission request result for [SelvaBexActivity];
 * any other kind sets the theme chooser state's text color to [resource].
 */
internal class SelvaBexCallback(
    private val kind: Int,
    private val resource: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val result = p1 as PermissionHelper.PermissionResult
                // Any result other than PermissionGranted is handled as a denial.
                if (result == PermissionHelper.PermissionResult.PermissionGranted) {
                    (resource as SelvaBexActivity).onPermissionGranted()
                } else {
                    (resource as SelvaBexActivity).onPermissionDenied()
                }
                return Unit
            }

            else -> {
                val state = p1 as ThemeChooserState
                // A null resource sets forcedTextColor to null.
                return state.copy(forcedTextColor = resource as Int?)
            }
        }
    }
}
