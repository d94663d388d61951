package permissions

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity

/**
 * Asks for one runtime permission and reports the answer to [onResult]; a permission already held
 * is reported granted without asking. Built before the activity starts (it registers for a result).
 */
class PermissionRequester(
    private val activity: ComponentActivity,
    private val onResult: (PermissionResult) -> Any?,
) {
    /** The answer to a request. */
    enum class PermissionResult {
        PermissionGranted,
        PermissionDenied,
    }

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onResult(if (granted) PermissionResult.PermissionGranted else PermissionResult.PermissionDenied)
    }

    fun request(permission: String) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            onResult(PermissionResult.PermissionGranted)
        } else {
            launcher.launch(permission)
        }
    }
}
